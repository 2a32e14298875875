/*
 * Shows the signed-in user's bank cards, either as a list or as an empty-state layout, and lets
 * the user open the add-card page or delete a card. The presenter's getBankListInfo runs on every
 * onResume and reports back through showBankListInfoResult, which switches layouts and refills the
 * adapter. Tapping a card opens a CloseDialog, and confirming it sends the card id and the stored
 * userId to deleteBank. A successful deleteBankResult asks for the list again, so delete and
 * reload always run in that order.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.MyBankContract;
import com.allen.haili.activity.presenter.MyBankPresenter;
import com.allen.haili.adapter.MyBankAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.MyBankListBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.view.dialog.CloseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

/**
 * 我的银行卡页面
 */
public class MyBankActivity extends BaseMVPCompatActivity<MyBankContract.MyBankPresenter> implements MyBankContract.MyBankView {
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadTitleRightTx;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    @BindView(R.id.my_address_no_data_add_tv)
    TextView myAddressNoDataAddTv;
    @BindView(R.id.my_bank_no_data_relayout)
    LinearLayout myBankNoDataRelayout;
    @BindView(R.id.bank_rv)
    RecyclerView bankRv;
    @BindView(R.id.bank_bottom_relayout)
    LinearLayout bankBottomRelayout;
    @BindView(R.id.my_bank_have_data_relayout)
    RelativeLayout myBankHaveDataRelayout;
    @BindView(R.id.my_bank_no_data_ll)
    LinearLayout myBankNoDataLl;
    @BindView(R.id.my_bank_content_rl)
    RelativeLayout myBankContentRl;
    /**
     * Created once in initBankRv and reused for every list reload; showBankListInfoResult replaces
     * its data rather than making a new adapter.
     */
    private MyBankAdapter myBankAdapter;

    @Override
    public BasePresenter initPresenter() {
        return MyBankPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bank;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("银行卡");
        initBankRv();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the list also refreshes after returning from
        // AddBankActivity, with no result callback needed.
        mPresenter.getBankListInfo();//请求银行卡列表
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(unifiedHeadBarTopLayout)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * All three add-card views lead to the same page, so either the empty-state button or the
     * bottom bar / image can be shown without separate handlers.
     */
    @OnClick({R.id.unified_head_back_layout, R.id.my_address_no_data_add_tv, R.id.my_bank_add_card_img, R.id.bank_bottom_relayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout://头部返回按钮
                closeActivity(MyBankActivity.this);
                break;
            case R.id.my_bank_add_card_img://跳转到添加银行卡页面
            case R.id.my_address_no_data_add_tv://跳转到添加银行卡页面
            case R.id.bank_bottom_relayout://跳转到添加银行卡页面
                startNActivity(AddBankActivity.class);
                break;
        }
    }

    /**
     * 初始化银行卡rv
     */
    private void initBankRv() {
        // The RecyclerView lays cards out vertically, and one item listener handles every card.
        myBankAdapter = new MyBankAdapter();
        bankRv.setLayoutManager(new LinearLayoutManager(mContext));
        bankRv.setAdapter(myBankAdapter);
        //点击银行卡弹出删除对话框
        myBankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // The item is read back from the adapter's current data by position, so it always
            // matches the list last passed to setNewData.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyBankListBean.ObjBean objBean = (MyBankListBean.ObjBean) adapter.getData().get(position);
                if (objBean != null) {
                    String bankNum = objBean.getCardNum();
                    String bankName = objBean.getCardOpenName();
                    // The id is turned into a string here and kept final so the dialog's callback
                    // can still use it after this method returns.
                    final String cId = "" + objBean.getId();
                    String bankNo = "";
                    // Only the last four digits are shown when the number is longer than nine
                    // characters; for example, a 16-digit number ending in 1234 gives "1234",
                    // while an 8-character value is shown in full.
                    if (!TextUtils.isEmpty(bankNum) && bankNum.length() > 9) {
                        bankNo = bankNum.substring(bankNum.length() - 4, bankNum.length());
                    } else {
                        bankNo = bankNum;
                    }
                    Bundle bundle = new Bundle();
                    // These flags and the title text are handed to CloseDialog through
                    // newInstance.
                    bundle.putBoolean("dialog_back", true);
                    bundle.putBoolean("dialog_cancelable_touch_out_side", true);
                    bundle.putString("titleInfo", "您可对尾号" + bankNo + "的" + bankName + "卡 进行操作");
                    CloseDialog closeDialog = CloseDialog.newInstance(CloseDialog.class, bundle);
                    closeDialog.show(getSupportFragmentManager(), CloseDialog.class.getName());
                    // The confirm listener is set after show; it is the only place a delete
                    // request is started.
                    closeDialog.setYesOnclickListener(new CloseDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            //删除银行卡 根据 ID
                            LogUtils.logd("删除：" + cId);
                            // Both values are sent as strings; map2RequestBody turns the map into
                            // the body passed to deleteBank.
                            HashMap m = new HashMap<>();
                            m.put("id", "" + cId);
                            m.put("userId", "" + SpUtils.getValue("userId"));
                            mPresenter.deleteBank(map2RequestBody(m));
                        }
                    });
                }
            }
        });
    }

    /**
     * 展示银行卡信息
     *
     * @param myBankListBean
     */
    @Override
    public void showBankListInfoResult(MyBankListBean myBankListBean) {
        // The layouts change only when the response is non-null and its code is "1"; otherwise the
        // screen keeps whatever it showed before.
        if (myBankListBean != null) {
            // The code is turned into a string before comparing, so a numeric 1 and the text "1"
            // are both accepted.
            if ("1".equals(myBankListBean.getCode() + "")) {
                List<MyBankListBean.ObjBean> objBeans = myBankListBean.getObj();
                // A null list is treated the same as an empty one: the no-data layout is shown and
                // the adapter keeps its old items.
                if (null != objBeans && objBeans.size() > 0) {
                    //展示有数据的布局
                    AppUtils.setMyViewIsGone(myBankNoDataLl);
                    AppUtils.setMyViewIsVisibity(myBankHaveDataRelayout);
                    // setNewData swaps in the whole list, so cards removed on the server disappear
                    // on the next reload.
                    myBankAdapter.setNewData(objBeans);
                } else {
                    //展示无数据的布局
                    AppUtils.setMyViewIsVisibity(myBankNoDataLl);
                    AppUtils.setMyViewIsGone(myBankHaveDataRelayout);
                }

            }

        }

    }

    @Override
    public void showBankListInfoError(String msg) {

    }

    /**
     * 删除银行卡接口返回回来的数据 删除成功，刷新银行卡列表，否则提示错误信息
     *
     * @param baseResBean
     */
    @Override
    public void deleteBankResult(BaseResBean baseResBean) {
        // After a successful delete the list is fetched again instead of removing the row locally,
        // so the screen always matches the server. For any other code the response's message is
        // shown as a toast.
        if (baseResBean != null && "1".equals(baseResBean.getCode() + "")) {
            showToast("删除成功");
            //请求银行卡列表数据
            mPresenter.getBankListInfo();
        } else if (baseResBean != null) {
            showToast("" + baseResBean.getMsg());
        }

    }

    @Override
    public void deleteBankError(String msg) {

    }

    @Override
    public void showNetworkError() {

    }
}
