/*
 * Shows the user's saved addresses and lets them add, edit, delete or set a default address, or,
 * when opened with the extra getAddress equal to 1, pick one address to hand back. onResume asks
 * the presenter for the list every time the screen comes to the front, and showAdsListInfoResult
 * switches between the list layout and the empty layout. Row buttons send their requests through
 * the presenter, and a successful delete or update reloads the list with getAdsListInfo. A picked
 * address leaves as an EventBus message keyed "addressBean", after which the activity closes.
 */
package com.allen.haili.activity.ui.mine;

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
import com.allen.haili.adapter.MyAddress2RvAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.AddressListBean;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.EventMessage;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.EventBusUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.view.SlideRecyclerView;
import com.allen.haili.view.dialog.CloseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

/**
 * @function: 地址页（带入跳转类型）
 */
public class MyAddressTwoActivity extends BaseMVPCompatActivity<MyAdsContract.MyAdsPresenter> implements MyAdsContract.MyAdsView {
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.address_rv)
    SlideRecyclerView addressRv;
    @BindView(R.id.address_bottom_relayout)
    LinearLayout addressBottomRelayout;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadTitleRightTx;
    @BindView(R.id.my_address_no_data_add_tv)
    TextView myAddressNoDataAddTv;
    @BindView(R.id.my_address_no_data_relayout)
    LinearLayout myAddressNoDataRelayout;
    @BindView(R.id.my_address_have_data_relayout)
    RelativeLayout myAddressHaveDataRelayout;
    /**
     * Created once in initRv. Each successful load with rows replaces its data in full through
     * setNewData.
     */
    private MyAddress2RvAdapter myAddressRvAdapter;

    /**
     * Mode taken from the starting intent. A value of 1 makes a tap on a row return that address;
     * any other value, including the default 0 when no extras are passed, opens the row for
     * editing.
     */
    private int getAddress = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.my_address_activity;
    }

    @Override
    public BasePresenter initPresenter() {
        return MyAdsPresenter.newInstance();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Moves the top bar below the status bar and switches the status bar to dark icons.
        ImmersionBar.with(this)
                .titleBar(unifiedHeadBarTopLayout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is missing, so extras without "getAddress"
            // leave the screen in edit mode.
            getAddress = extras.getInt("getAddress");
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
        // Reloading here, rather than once in initView, refreshes the list after the user comes
        // back from AddMyAdressActivity, where an address may have been added or changed.
        mPresenter.getAdsListInfo();
    }

    @OnClick({R.id.unified_head_back_layout, R.id.address_bottom_relayout, R.id.my_address_no_data_add_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.address_bottom_relayout:
                // Both add entry points open the form with the flag "add" and no address: the
                // bottom bar in the list layout and the button in the empty layout.
                goToAddOrOppAds("add", null);
                break;
            case R.id.my_address_no_data_add_tv:
                goToAddOrOppAds("add", null);
                break;
        }
    }

    /*删除地址*/
    private void deleteAdress(final String ids) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putString("titleInfo", "是否删除该地址");
        // Nothing is deleted until the user confirms. The request is sent only from the dialog's
        // yes callback, and its outcome comes back in deleteAddressResult.
        CloseDialog closeDialog = CloseDialog.newInstance(CloseDialog.class, bundle);
        closeDialog.show(getSupportFragmentManager(), CloseDialog.class.getName());
        closeDialog.setYesOnclickListener(new CloseDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                HashMap<String, String> map = new HashMap<String, String>();
                // The id is the only field sent. It arrives already converted to a string by the
                // caller.
                map.put("addrId", ids);
                mPresenter.deleteAddress(map2RequestBody(map), mContext);
            }
        });
    }

    private void initRv() {
        myAddressRvAdapter = new MyAddress2RvAdapter();
        addressRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Draws the fenge_bg drawable between the rows of the vertical list.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.fenge_bg));
        addressRv.addItemDecoration(itemDecoration);
        addressRv.setAdapter(myAddressRvAdapter);
        myAddressRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's current data at the clicked position. The null
                // checks below cover entries in that list that are null.
                AddressListBean.ObjBean item = (AddressListBean.ObjBean) adapter.getData().get(position);
                LogUtils.logd("点击了getAddress222：" + view.getId());
                LogUtils.logd("点击了getAddress33：2131296372");
                switch (view.getId()) {
                    case R.id.tv_default://设为默认
                        if (item != null) {
                            // Setting a default resends every field of the row with commonAddr set
                            // to "1", through the same add-or-update call that the edit form uses.
                            // Each value is concatenated onto "", so numeric ids become strings
                            // and a null field becomes the text "null".
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("receiver", "" + item.getReceiver());
                            map.put("mobile", "" + item.getMobile());
                            map.put("addr", "" + item.getAddr());
                            map.put("commonAddr", "1");
                            map.put("province", "" + item.getProvince());
                            map.put("provinceId", "" + item.getProvinceId());
                            map.put("city", "" + item.getCity());
                            map.put("cityId", "" + item.getCityId());
                            map.put("area", "" + item.getArea());
                            map.put("areaId", "" + item.getAreaId());
                            map.put("addrId", "" + item.getAddrId());
                            mPresenter.addOrUppAddress(map2RequestBody(map), MyAddressTwoActivity.this);
                        }
                        break;
                    case R.id.tv_delete://删除地址
                        if (item != null) {
                            deleteAdress("" + item.getAddrId());
                        }
                        break;
                    case R.id.add_address_select_layout://选择地址
                        // In pick mode the row is posted with the key "addressBean" and the screen
                        // closes. In any other mode a non-null row opens in the edit form with the
                        // flag "upp".
                        if (getAddress == 1) {
                            LogUtils.logd("点击了getAddress111：");
                            EventBusUtils.post(new EventMessage<AddressListBean.ObjBean>("addressBean", item));
                            closeActivity(MyAddressTwoActivity.this);
                        } else {
                            if (item != null) {
                                goToAddOrOppAds("upp", item);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * 跳转新增，修改地址页
     *
     * @param flag add，新增，upp修改
     * @param pcObj 地址参数
     */
    private void goToAddOrOppAds(String flag, AddressListBean.ObjBean pcObj) {
        Bundle bundle = new Bundle();
        // AddMyAdressActivity receives the mode under "adsFlag" and, only when editing, the row
        // under "adsInfo" as a Serializable.
        bundle.putString("adsFlag", "" + flag);
        if (pcObj != null) {
            bundle.putSerializable("adsInfo", pcObj);
        }
        startNActivity(AddMyAdressActivity.class, bundle);
    }

    @Override
    public void showNetworkError() {
    }

    @Override
    public void showAdsListInfoResult(AddressListBean result) {
        // Only the code "1" counts as success. A null result or any other code leaves both layouts
        // and the adapter as they were.
        if (result != null && "1".equals(result.getCode())) {
            List<AddressListBean.ObjBean> obj = result.getObj();

            // A null or empty list shows the empty layout and hides the list, but it does not
            // clear the adapter, so the old rows stay in it while hidden.
            if (obj != null && obj.size() > 0) {
                AppUtils.setMyViewIsVisibity(myAddressHaveDataRelayout);
                AppUtils.setMyViewIsGone(myAddressNoDataRelayout);
                myAddressRvAdapter.setNewData(obj);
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
    public void deleteAddressResult(BaseResBean result) {
        // After a confirmed delete the list is fetched again, and showAdsListInfoResult switches
        // to the empty layout if the last address is gone.
        if (result != null && result.success()) {
            showToast("删除成功");
            mPresenter.getAdsListInfo();
        } else {
            // On failure the toast shows the server message, or an empty string when the result
            // itself is null.
            showToast("" + (result != null ? result.getMsg() : ""));
        }
    }

    @Override
    public void deleteAddressError(String msg) {

    }

    @Override
    public void addOrUppAddressResult(BaseResBean result) {
        // From this screen this result follows only the set-default action; on success the list
        // reloads so it shows the new default.
        if (result != null && result.success()) {
            showToast("成功");
            mPresenter.getAdsListInfo();
        } else {
            showToast("" + (result != null ? result.getMsg() : ""));
        }
    }

    @Override
    public void addOrUppAddressError(String msg) {
    }
}
