/*
 * Lists the user's saved addresses and lets them add, edit or delete an entry, or resend one with
 * commonAddr set to "1". When launched with getAddress set to 1, it instead lets them pick an
 * entry and returns it to the caller. Every onResume asks the presenter for the list, and the
 * presenter answers through showAdsListInfoResult, which switches between the list and an
 * empty-state layout. Delete and commonAddr requests also go through the presenter, and their
 * success callbacks request the list again. Adding and editing happen in AddMyAdressActivity,
 * whose return triggers onResume and thus a reload.
 */
package com.allen.haili.activity.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.MyAdsContract;
import com.allen.haili.activity.presenter.MyAdsPresenter;
import com.allen.haili.adapter.MyAddressRvAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.AddressListBean;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.view.SlideRecyclerView;
import com.allen.haili.view.dialog.CloseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

/**
 * 我的地址簿
 */
public class MyAddressActivity extends BaseMVPCompatActivity<MyAdsContract.MyAdsPresenter> implements MyAdsContract.MyAdsView {


    @BindView(R.id.address_bottom_relayout)
    LinearLayout addressBottomRelayout;
    @BindView(R.id.my_address_have_data_relayout)
    RelativeLayout myAddressHaveDataRelayout;
    @BindView(R.id.my_address_no_data_add_tv)
    TextView myAddressNoDataAddTv;
    @BindView(R.id.my_address_no_data_relayout)
    LinearLayout myAddressNoDataRelayout;
    @BindView(R.id.address_rv)
    SlideRecyclerView addressRv;
    private MyAddressRvAdapter myAddressRvAdapter;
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


    //是否是获取收货地址
    private int getAddress = 0;//1是获取收货地址并返回

    @Override
    public BasePresenter initPresenter() {
        return MyAdsPresenter.newInstance();
    }


    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this).titleBar(unifiedHeadBarTopLayout).statusBarDarkFont(true).init();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            getAddress = bundle.getInt("getAddress");
            LogUtils.logd("getAddress:"+getAddress);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("我的地址簿");
        initRv();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after returning from the add or edit
        // screen.
        mPresenter.getAdsListInfo();
    }

    @OnClick({R.id.address_bottom_relayout, R.id.my_address_no_data_add_tv, R.id.unified_head_back_layout })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the bottom bar and the empty-state link open the add screen with no address
            // data.
            case R.id.address_bottom_relayout:
            case R.id.my_address_no_data_add_tv:
                //添加地址
                goToAddOrOppAds("add", null);

                break;
            case R.id.unified_head_back_layout:
                MyAddressActivity.this.closeActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation in a dialog first; only the yes button sends the request, carrying ids
     * as addrId, and the outcome arrives in deleteAddressResult.
     */
    private void deleteAdress(String ids) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putString("titleInfo","是否删除该地址");
        CloseDialog mCloseDialog = CloseDialog.newInstance(CloseDialog.class, bundle);
        mCloseDialog.show(getSupportFragmentManager(), CloseDialog.class.getName());
        mCloseDialog.setYesOnclickListener(new CloseDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                HashMap<String,Object> params = new HashMap<>();
                params.put("addrId",ids);
                mPresenter.deleteAddress(map2RequestBody(params),mContext);
            }
        });
    }

    /**
     * Sets up a vertical list with the fenge_bg divider and a single child-click listener that
     * dispatches on the clicked child's id.
     */
    private void initRv() {
        myAddressRvAdapter = new MyAddressRvAdapter();
        addressRv.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.fenge_bg));
        addressRv.addItemDecoration(dividerItemDecoration);
        addressRv.setAdapter(myAddressRvAdapter);
        myAddressRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry is taken from the adapter's current data at the clicked position; the
                // null checks below guard against null entries in that list.
                final AddressListBean.ObjBean mData = (AddressListBean.ObjBean) adapter.getData().get(position);
                LogUtils.logd("点击了getAddress222：" + view.getId());
                LogUtils.logd("点击了getAddress33：2131296372");
                switch (view.getId()) {
                    case R.id.st_myadress_rv_item_add_img:
                        if (mData != null) {
                            MyAddressActivity.this.goToAddOrOppAds("upp", mData);
                        }
                        break;
                        // Tapping a row returns it when picking; otherwise it opens the row for
                        // editing, the same as the edit icon.
                        case R.id.add_address_select_layout:
                            if (getAddress == 1){//如果==1,返回所选地址信息
                                LogUtils.logd("点击了getAddress111：");
                                Intent intent = new Intent();
                                // The caller receives the chosen entry under "addressBean"
                                // together with RESULT_OK.
                                intent.putExtra("addressBean", mData);
                                setResult(RESULT_OK, intent);
                                closeActivity(MyAddressActivity.this);
                            }else {//否则就是直接点击编辑跳转
                                if (mData != null) {
                                    MyAddressActivity.this.goToAddOrOppAds("upp", mData);
                                }
                            }
                           break;
                    case R.id.tv_delete:
                        if (mData != null) {
                            // String concatenation turns the id into text, so a null addrId would
                            // be sent as "null".
                            MyAddressActivity.this.deleteAdress(""+ mData.getAddrId());
                        }
                        break;
                    case R.id.tv_default:
                        // Rebuilds the full address from the row with commonAddr forced to "1" and
                        // sends it through the add-or-update call. Every value is concatenated
                        // into a string, so a null field goes out as "null".
                        if (mData != null) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("receiver", "" + mData.getReceiver());
                            map.put("mobile", "" + mData.getMobile());
                            map.put("addr", "" + mData.getAddr());
                            map.put("commonAddr", "1");
                            map.put("province", "" + mData.getProvince());
                            map.put("provinceId", "" + mData.getProvinceId());
                            map.put("city", "" + mData.getCity());
                            map.put("cityId", "" + mData.getCityId());
                            map.put("area", "" + mData.getArea());
                            map.put("areaId", "" + mData.getAreaId());
                            map.put("addrId", "" + mData.getAddrId() );
                            mPresenter.addOrUppAddress(map2RequestBody(map), MyAddressActivity.this);
                        }
                        break;
                }
            }
        });
    }

    /**
     * adsFlag is "add" for a new address and "upp" for editing; adsInfo is attached only when
     * given, so the add path carries no adsInfo extra.
     */
    private void goToAddOrOppAds(String adsFlag, AddressListBean.ObjBean adsInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("adsFlag", "" + adsFlag);
        if (adsInfo != null) {
            bundle.putSerializable("adsInfo", adsInfo);
        }
        startNActivity(AddMyAdressActivity.class, bundle);
    }

    @Override
    public void showAdsListInfoResult(AddressListBean adsListData) {
        // Nothing changes on screen unless the response exists and its code is "1".
        if (adsListData != null && "1".equals(adsListData.getCode())) {
            List<AddressListBean.ObjBean> results = adsListData.getObj();
            if (results != null && results.size() > 0) {
                AppUtils.setMyViewIsVisibity(myAddressHaveDataRelayout);
                AppUtils.setMyViewIsGone(myAddressNoDataRelayout);
                myAddressRvAdapter.setNewData(results);
            } else {
                AppUtils.setMyViewIsGone(myAddressHaveDataRelayout);
                AppUtils.setMyViewIsVisibity(myAddressNoDataRelayout);
            }
        }
    }

    @Override
    public void showAdsListInfoError(String msg) {
        showToast("" + msg);

    }

    @Override
    public void deleteAddressResult(BaseResBean baseResBean) {
        // A successful delete reloads the list, a failed one shows the server message, and a null
        // response is ignored.
        if (baseResBean != null && baseResBean.success()) {
            showToast("删除成功");
            mPresenter.getAdsListInfo();//成功之后再次调用
        } else if (baseResBean != null) {
            showToast("" + baseResBean.getMsg());
        }
    }

    @Override
    public void addOrUppAddressResult(BaseResBean baseResBean) {
        // Same handling as delete: reload on success, otherwise show the message.
        if (baseResBean != null && baseResBean.success()) {
            showToast("成功");
            mPresenter.getAdsListInfo();
        } else if (baseResBean != null) {
            showToast("" + baseResBean.getMsg());
        }
    }

    @Override
    public void addOrUppAddressError(String msg) {

    }

    @Override
    public void deleteAddressError(String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_address_activity;
    }

    @Override
    public void showNetworkError() {

    }


}
