/*
 * Lets the user pick a bank card from their saved list and hands the choice back through the event
 * bus. initView reads an index from the "mPos" extra and builds the list, giving that index to the
 * adapter's setSelectOK. onResume asks the presenter for the card list each time the screen comes
 * to the front, so cards added in AddBankActivity appear on return. showBankListInfoResult
 * switches between the empty-state layout and the list layout. Tapping a card posts a "selectBank"
 * message carrying the card and its position, then finishes.
 */
package com.allen.haili.activity.ui.vip;

import android.os.Bundle;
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
import com.allen.haili.activity.ui.mine.AddBankActivity;
import com.allen.haili.adapter.SelectBankAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.EventMessage;
import com.allen.haili.bean.MyBankListBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.EventBusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 选择银行卡
 */
public class SelectBankActivity extends BaseMVPCompatActivity<MyBankContract.MyBankPresenter> implements MyBankContract.MyBankView {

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

    /**
     * Created in initBankRv and filled by showBankListInfoResult.
     */
    private SelectBankAdapter myBankAdapter;

    @BindView(R.id.bank_bottom_relayout)
    LinearLayout bankBottomRelayout;
    @BindView(R.id.my_bank_have_data_relayout)
    RelativeLayout myBankHaveDataRelayout;
    /**
     * Stays 0 when no extras are given.
     */
    private int pos = 0;

    @Override
    public BasePresenter initPresenter() {
        return MyBankPresenter.newInstance();
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("银行卡");
        // Bundle.getInt returns 0 when "mPos" is absent, so a bundle without the key also gives 0.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            pos = bundle.getInt("mPos");
        }
        // Runs after pos is read because initBankRv hands pos to the adapter.
        initBankRv();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView refreshes the list after returning from the add
        // screen.
        mPresenter.getBankListInfo();
    }


    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        // Reuses activity_my_bank, so ids such as my_address_no_data_add_tv come from that layout.
        return R.layout.activity_my_bank;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(unifiedHeadBarTopLayout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void showNetworkError() {

    }

    @OnClick({R.id.unified_head_back_layout, R.id.bank_bottom_relayout, R.id.my_address_no_data_add_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            // The empty-state button and the bottom bar both open the same add screen.
            case R.id.my_address_no_data_add_tv:
                startNActivity(AddBankActivity.class);
                break;
            case R.id.bank_bottom_relayout:
                startNActivity(AddBankActivity.class);
                break;
        }
    }

    private void initBankRv() {
        myBankAdapter = new SelectBankAdapter();
        bankRv.setLayoutManager(new LinearLayoutManager(mContext));
        bankRv.setAdapter(myBankAdapter);
        myBankAdapter.setSelectOK(pos);
        myBankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter's data being the ObjBean list given to
                // setNewData.
                MyBankListBean.ObjBean bean = (MyBankListBean.ObjBean) adapter.getData().get(position);
                if(bean!=null){
                    // The receiver reads the payload by index: 0 is the card bean, 1 is the
                    // position as a String. Tapping the third row, for example, sends "2".
                    List<Object> mlist = new ArrayList<>();
                    mlist.add(0,bean);
                    mlist.add(1,""+position);
                    EventBusUtils.post(new EventMessage<>("selectBank",mlist));
                    // The message is posted before the screen finishes.
                    finish();
                }
            }
        });
    }

    @Override
    public void showBankListInfoResult(MyBankListBean mBean) {
        if (mBean != null) {
            // The code is compared as text, so a numeric or string 1 both pass.
            if ("1".equals("" + mBean.getCode())) {
                List<MyBankListBean.ObjBean> list = mBean.getObj();
                // A null or empty list shows the empty-state layout and hides the list, though the
                // adapter keeps its earlier data. A non-empty list does the reverse and replaces
                // the adapter's data.
                if (list != null && list.size() > 0) {
                    AppUtils.setMyViewIsGone(myBankNoDataRelayout);
                    AppUtils.setMyViewIsVisibity(myBankHaveDataRelayout);
                    myBankAdapter.setNewData(list);
                } else {
                    AppUtils.setMyViewIsVisibity(myBankNoDataRelayout);
                    AppUtils.setMyViewIsGone(myBankHaveDataRelayout);
                }
            }
        }
    }


    @Override
    public void showBankListInfoError(String msg) {

    }

    /**
     * The delete callbacks are required by MyBankView, but nothing on this screen requests a
     * delete.
     */
    @Override
    public void deleteBankResult(BaseResBean mBean) {

    }

    @Override
    public void deleteBankError(String msg) {

    }
}
