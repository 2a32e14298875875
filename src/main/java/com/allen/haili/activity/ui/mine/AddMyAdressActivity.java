/*
 * Lets the user create or edit a delivery address, and in edit mode delete it. Intent extras
 * choose the mode; edit mode fills the form from a passed address bean. Region names and ids are
 * kept in shared fields, set either from that bean or from the bottom-dialog selector, and read
 * when the submit map is built. The selector's data provider is installed only when the
 * presenter's city list arrives, so initCitys must run before that request. Typing in the detail
 * field requests address suggestions, and picking one fills the field; presenter results come back
 * through the view callbacks below.
 */
package com.allen.haili.activity.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.AddAdsContract;
import com.allen.haili.activity.presenter.AddAdsPresenter;
import com.allen.haili.adapter.AssociationAddressAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.AddressListBean;
import com.allen.haili.bean.AssociationAddressBean;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.CityListBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.PatternUtil;
import com.allen.haili.view.City.AddressProvider;
import com.allen.haili.view.City.AddressSelector;
import com.allen.haili.view.City.BottomDialog;
import com.allen.haili.view.City.OnAddressSelectedListener;
import com.allen.haili.view.City.model.City;
import com.allen.haili.view.City.model.County;
import com.allen.haili.view.City.model.Province;
import com.allen.haili.view.City.model.Street;
import com.allen.haili.view.dialog.CloseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Use 添加/修改/编辑地址页面
 */
public class AddMyAdressActivity extends BaseMVPCompatActivity<AddAdsContract.AddAdsPresenter> implements AddAdsContract.AddAdsView, OnAddressSelectedListener {
    @BindView(R.id.add_address_right_img1)
    ImageView addAddressRightImg1;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.add_ads_name_edit)
    EditText addAdsNameEdit;
    @BindView(R.id.add_ads_phone_edit)
    EditText addAdsPhoneEdit;
    @BindView(R.id.add_ads_city_tv)
    TextView addAdsCityTv;
    @BindView(R.id.add_ads_details_edit)
    EditText addAdsDetailsEdit;
    @BindView(R.id.add_ads_default_swh)
    Switch addAdsDefaultSwh;
    @BindView(R.id.add_bottom_submit_tv)
    TextView addBottomSubmitTv;
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadRightText;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    @BindView(R.id.association_address_rv)
    RecyclerView association_address_rv;
    /**
     * Mirrors the default-address switch and is updated only through the listener registered in
     * initView; submit maps true to commonAddr "1" and false to "0".
     */
    private boolean isSwh = false;
    /**
     * "upp" selects edit mode and any other value add mode; it stays empty when the activity
     * starts without extras.
     */
    private String adsFlag = "";
    /**
     * A non-zero value means the caller wants the saved address returned as an activity result
     * after a successful save.
     */
    private int getAddress = 0;
    /**
     * Set only in edit mode, from the serialized "adsInfo" extra.
     */
    private AddressListBean.ObjBean myAdsInfo;
    private AddressSelector selector;
    private BottomDialog dialog;
    private List<CityListBean.ObjBean> addressBeans;
    /**
     * The region fields below hold names and ids from either setUppInfo or onAddressSelected,
     * whichever ran last, and are sent as-is on submit.
     */
    private String mprovince;
    private String mcitys;//城市=地级市
    private String mareas;  //区
    private String areasId;
    /**
     * Id of the address being edited; it is sent as addrId on both save and delete.
     */
    private String addrld;
    private String citysId;
    private String provinceId;
    private AssociationAddressAdapter associationAddressAdapter;

    @Override
    public BasePresenter initPresenter() {
        return AddAdsPresenter.newInstance();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_adress;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Extras are read before anything else because the mode decides the title, the button text
        // and whether the form is prefilled.
        Bundle adressBundle = getIntent().getExtras();
        if (adressBundle != null) {
            adsFlag = adressBundle.getString("adsFlag");
            getAddress = adressBundle.getInt("getAddress");
            if (adsFlag.equals("upp")) {
                unifiedHeadTitleTx.setText("编辑收货地址");
                addBottomSubmitTv.setText("保存");
                myAdsInfo = (AddressListBean.ObjBean) adressBundle.getSerializable("adsInfo");
                // This prefill runs before the switch listener and the text watcher are attached,
                // so it neither changes isSwh nor fires a suggestion request.
                setUppInfo();
            } else {
                unifiedHeadTitleTx.setText("添加收货地址");
                addBottomSubmitTv.setText("添加");
            }
        }
        // The selector must exist before the city list request, because showCityListInfoResult
        // installs the provider only on a non-null selector.
        initCitys();
        mPresenter.getCityListInfo();
        addAdsDefaultSwh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSwh = isChecked;
            }
        });
        addAdsDetailsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty change shows the suggestion list and sends the full text as
                // "query"; clearing the field hides the list without a request.
                if (addAdsDetailsEdit.getText().toString().length() > 0) {
                    association_address_rv.setVisibility(View.VISIBLE);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("query", addAdsDetailsEdit.getText().toString());
                    mPresenter.getAssociationAddresssInfo(map);
                } else {
                    association_address_rv.setVisibility(View.GONE);
                }
            }
        });
        associationAddressAdapter = new AssociationAddressAdapter();
        association_address_rv.setLayoutManager(new LinearLayoutManager(this));
        association_address_rv.setAdapter(associationAddressAdapter);
        associationAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setText fires the text watcher again, which makes the list visible and sends one
                // more query, so the list is hidden only after this call.
                addAdsDetailsEdit.setText(associationAddressAdapter.getData().get(position).getName());
                addAdsDetailsEdit.setSelection(addAdsDetailsEdit.getText().length());
                association_address_rv.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Pads the top header under the status bar and switches the status bar icons to dark for
        // the light header.
        ImmersionBar.with(this).titleBar(unifiedHeadBarTopLayout).statusBarDarkFont(true).init();


    }

    /**
     * @Use 得到地址详情
     **/
    private void setUppInfo() {
        // Edit mode shows a "delete" action in the header, and a click on it leads to
        // deleteAdress.
        unifiedHeadRightText.setText("删除");
        AppUtils.setMyViewIsVisibity(unifiedHeadRightText);
        addAdsNameEdit.setText(myAdsInfo.getReceiver() + "");
        addAdsPhoneEdit.setText(myAdsInfo.getMobile() + "");
        // The region line joins province, city and area with single spaces, the same layout that
        // onAddressSelected produces.
        addAdsCityTv.setText(myAdsInfo.getProvince() + " " + myAdsInfo.getCity() + " " + myAdsInfo.getArea());
        addAdsDetailsEdit.setText(myAdsInfo.getAddr() + "");
        // Only the string "1" counts as the default address; any other value, null included,
        // leaves the switch off.
        if ("1".equals(myAdsInfo.getCommonAddr())) {
            addAdsDefaultSwh.setChecked(true);
        } else {
            addAdsDefaultSwh.setChecked(false);
        }
        mprovince = myAdsInfo.getProvince();
        mcitys = myAdsInfo.getCity();
        mareas = myAdsInfo.getArea();
        provinceId = myAdsInfo.getProvinceId();
        citysId = myAdsInfo.getCityId();
        areasId = myAdsInfo.getAreaId();
        addrld = myAdsInfo.getAddrId();

    }

    @OnClick({R.id.add_ads_city_tv, R.id.add_bottom_submit_tv, R.id.unified_head_back_layout, R.id.unified_head_title_right_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Keyboards of all three edit fields are hidden so the bottom dialog is not covered.
            case R.id.add_ads_city_tv:
                AppUtils.hideSoftInput(addAdsNameEdit);
                AppUtils.hideSoftInput(addAdsPhoneEdit);
                AppUtils.hideSoftInput(addAdsDetailsEdit);
                showCityDialog();
                break;
            case R.id.add_bottom_submit_tv:
                // The phone pattern is checked before the emptiness checks, so a bad number stops
                // the submit with the pattern message first.
                if (!PatternUtil.patternPhone(addAdsPhoneEdit.getText().toString())) {
                    showToast("请输入正确的手机号");

                } else {
                    String contactsName = addAdsNameEdit.getText().toString().trim();
                    String contactsPhone = addAdsPhoneEdit.getText().toString().trim();
                    String city = addAdsCityTv.getText().toString().trim();
                    String detail = addAdsDetailsEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(contactsName)) {
                        showToast("请输入收货人姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(contactsPhone)) {
                        showToast("请输入手机号码");
                        return;
                    }
                    if (TextUtils.isEmpty(city)) {
                        showToast("请选择所在地区");
                        return;
                    }
                    if (TextUtils.isEmpty(detail)) {
                        showToast("请输入详细地址");
                        return;
                    }
                    // Every value is prefixed with "" so the map holds strings; a region field
                    // that is still null becomes the text "null".
                    Map<String, Object> map = new HashMap();
                    map.put("receiver", "" + contactsName);
                    map.put("mobile", "" + contactsPhone);
                    map.put("addr", "" + detail);
                    if (isSwh) {
                        map.put("commonAddr", "1");
                    } else {
                        map.put("commonAddr", "0");

                    }
                    map.put("province", "" + mprovince);
                    map.put("provinceId", "" + provinceId);
                    map.put("city", "" + mcitys);
                    map.put("cityId", "" + citysId);
                    map.put("area", "" + mareas);
                    map.put("areaId", "" + areasId);
                    // Only edit mode adds addrId; add mode sends the map without it, and the same
                    // presenter call handles both.
                    if (adsFlag.equals("upp")) {
                        map.put("addrId", "" + addrld);
                    } else if (adsFlag.equals("add")) {
                    }
                    mPresenter.addOrUppAddress(map2RequestBody(map), AddMyAdressActivity.this);
                }
                break;
            case R.id.unified_head_back_layout:
                closeActivity(AddMyAdressActivity.this);
                break;
            case R.id.unified_head_title_right_tx:
                deleteAdress();
                break;
        }
    }

    /**
     * @Use 删除地址
     **/
    private void deleteAdress() {
        // Builds a confirmation dialog that can be closed by back or by touching outside; the
        // delete request is sent only from the yes callback.
        Bundle dialogbundle = new Bundle();
        dialogbundle.putBoolean("dialog_back", true);
        dialogbundle.putBoolean("dialog_cancelable_touch_out_side", true);
        dialogbundle.putString("titleInfo", "是否删除该地址");
        CloseDialog dialogs = CloseDialog.newInstance(CloseDialog.class, dialogbundle);
        dialogs.show(getSupportFragmentManager(), CloseDialog.class.getName());
        dialogs.setYesOnclickListener(new CloseDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                LogUtils.logd("删除：" + addrld);

                Map<String, Object> map = new HashMap();
                map.put("addrId", addrld);
                // The outcome arrives in deleteAddressResult, which closes the page on success.
                mPresenter.deleteAddress(map2RequestBody(map));
            }
        });
        ;
    }


    @Override
    public void showCityListInfoResult(CityListBean bean) {
        if (bean != null) {
            // Only code 1 is treated as success; any other code leaves the selector without a
            // provider.
            if ("1".equals("" + bean.getCode())) {
                // The list is captured in a final local so the provider's callbacks and worker
                // threads can read it later.
                final List<CityListBean.ObjBean> provinceBeans = bean.getObj();
                addressBeans = bean.getObj();

                // 实现接口
                if (selector != null) {
                    LogUtils.logd("大小：" + addressBeans.size());
                    selector.setAddressProvider(new AddressProvider() {
                        @Override
                        public void provideProvinces(AddressReceiver<Province> addressReceiver) {
                            List<Province> provinces = new ArrayList<>();
                            for (int i = 0; i < provinceBeans.size(); i++) {
                                Province pv = new Province();
                                // Region ids arrive as strings and are parsed to long for the
                                // selector models; a non-numeric id throws NumberFormatException.
                                pv.id = Long.parseLong("" + provinceBeans.get(i).getAreaId());
                                pv.name = "" + provinceBeans.get(i).getAreaName();
                                provinces.add(pv);
                            }
                            LogUtils.logd("省大小：" + provinces.size());
                            addressReceiver.send(provinces);
                        }

                        @Override
                        public void provideCitiesWith(final long provinceId, final AddressReceiver<City> addressReceiver) {
                            // Cities are looked up on a new thread, and the receiver is called
                            // from that thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    List<City> cities = new ArrayList<>();
                                    for (int i = 0; i < provinceBeans.size(); i++) {
                                        List<CityListBean.ObjBean.AreasBeanX> areasBeanX = provinceBeans.get(i).getAreas();
                                        String areaid = provinceBeans.get(i).getAreaId();
                                        // Stops at the province whose id matches: for provinceId
                                        // 110000 every entry is skipped until areaId "110000",
                                        // then its children with parentId "110000" become City
                                        // items.
                                        if (!areaid.equals("" + provinceId)) {
                                            continue;
                                        }
                                        for (int j = 0; j < areasBeanX.size(); j++) {
                                            if ((areasBeanX.get(j).getParentId().equals(areaid))) {
                                                City cv = new City();
                                                cv.province_id = Long.parseLong("" + areaid);
                                                cv.id = Long.parseLong("" + areasBeanX.get(j).getAreaId());
                                                cv.name = areasBeanX.get(j).getAreaName();
                                                cities.add(cv);
                                            }
                                        }
                                        // Ends the search after the first matching province, so
                                        // duplicate ids in later provinces are ignored.
                                        break;
                                    }
                                    // If no province matches, an empty list is sent.
                                    LogUtils.logd("市大小：" + cities.size());
                                    addressReceiver.send(cities);
                                }
                            }).start();
                        }

                        @Override
                        public void provideCountiesWith(final long cityId, final AddressReceiver<County> addressReceiver) {
                            LogUtils.logd("888:" + cityId);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    List<County> countys = new ArrayList<>();
                                    // Counties are found by scanning the cities of every province
                                    // for the id, because only the city id is passed in.
                                    for (int i = 0; i < provinceBeans.size(); i++) {
                                        List<CityListBean.ObjBean.AreasBeanX> areasBeanX = provinceBeans.get(i).getAreas();
                                        String areaid = "" + provinceBeans.get(i).getAreaId();
                                        for (int j = 0; j < areasBeanX.size(); j++) {
                                            List<CityListBean.ObjBean.AreasBeanX.AreasBean> areaca = areasBeanX.get(j).getAreas();
                                            String areXid = "" + areasBeanX.get(j).getAreaId();
                                            // With cityId 110100 every city is skipped until
                                            // areaId "110100", then its areas whose parentId is
                                            // "110100" become County items.
                                            if (!areXid.equals("" + cityId)) {
                                                continue;
                                            }
                                            for (int k = 0; k < areaca.size(); k++) {
                                                if ((areXid.equals("" + areaca.get(k).getParentId()))) {
                                                    County cy = new County();
                                                    cy.city_id = Long.parseLong("" + areaca.get(k).getParentId());
                                                    cy.id = Long.parseLong("" + areaca.get(k).getAreaId());
                                                    cy.name = "" + areaca.get(k).getAreaName();
                                                    countys.add(cy);
                                                }
                                            }
                                            // This break leaves only the inner city loop, so the
                                            // outer loop still walks the remaining provinces.
                                            break;
                                        }

                                    }
                                    LogUtils.logd("区大小：" + countys.size());
                                    addressReceiver.send(countys);
                                }
                            }).start();
                        }

                        @Override
                        public void provideStreetsWith(long town, AddressReceiver<Street> addressReceiver) {
                            // Sending null ends the selection at county level, so
                            // onAddressSelected receives a null street.
                            addressReceiver.send(null); // 返回null，不显示街道
                        }
                    });
                }
            }

        }
    }

    @Override
    public void addOrUppAddressResult(BaseResBean baseResBean) {
        if (baseResBean != null) {
            if (baseResBean.success()) {
                if (getAddress != 0) {
                    Intent intent = new Intent();
                    Gson gson = new Gson();
                    // The generic obj is serialized and parsed again with Gson to turn it into an
                    // AddressListBean.ObjBean the caller can read as "addressBean".
                    String studentStr = gson.toJson(baseResBean.getObj());
                    Gson gsont = new Gson();
                    AddressListBean.ObjBean mbean = gsont.fromJson(studentStr, AddressListBean.ObjBean.class);
                    intent.putExtra("addressBean", mbean);
                    setResult(RESULT_OK, intent);
                }
                showToast("" + baseResBean.getMsg());
                closeActivity(AddMyAdressActivity.this);

            } else {
                showToast("" + baseResBean.getMsg());
            }
        }
    }

    @Override
    public void deleteAddressResult(BaseResBean baseResBean) {
        // A null response does nothing; otherwise the message is shown, and only a successful
        // delete closes the page.
        if (baseResBean != null) {
            if (baseResBean.success()) {
                showToast("" + baseResBean.getMsg());
                closeActivity(AddMyAdressActivity.this);
            } else {
                showToast("" + baseResBean.getMsg());
            }
        }
    }

    @Override
    public void showgetAssociationAddresssInfo(AssociationAddressBean associationAddressBean) {
        // A non-empty result replaces the adapter data; a null or empty list hides the suggestions
        // instead of showing an empty list.
        if (NotNull.isNotNull(associationAddressBean.getObj()) && associationAddressBean.getObj().size() > 0) {
            associationAddressAdapter.setNewData(associationAddressBean.getObj());
        } else {
            association_address_rv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showgetAssociationAddresssInfoError(String errorMsg) {
        // A failed suggestion request hides the list rather than keeping the earlier results.
        association_address_rv.setVisibility(View.GONE);
    }

    /**
     * @Use 选择地址的dialog
     **/
    private void showCityDialog() {
        // The dialog is built once around the shared selector and reused; the listener is set
        // again on each show.
        if (!NotNull.isNotNull(dialog)) {
            dialog = new BottomDialog(this, selector);
        }
        dialog.setOnAddressSelectedListener(this);
        dialog.show();
    }

    /**
     * @Use 初始化地址选择器
     **/
    private void initCitys() {
        selector = new AddressSelector(AddMyAdressActivity.this);
        // The activity listens on both the selector and the dialog, so every completed choice
        // reaches onAddressSelected.
        selector.setOnAddressSelectedListener(this);
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // A missing province gives one space, a missing county a trailing space and a missing city
        // nothing; province A, city B and no county gives "A B ".
        String addres = (province == null ? " " : province.name) + (city == null ? "" : " " + city.name) + (county == null ? " " : " " + county.name);
        addAdsCityTv.setText(addres + "");

        // A partial selection leaves the missing parts empty.
        mprovince = province == null ? "" : "" + province.name;
        mcitys = city == null ? "" : "" + city.name;//城市=地级市
        mareas = county == null ? "" : "" + county.name;  //区
        provinceId = province == null ? "" : "" + province.id;
        citysId = city == null ? "" : "" + city.id;
        areasId = county == null ? "" : "" + county.id;

        // The dialog may still be null if the selector reports a choice before any dialog was
        // shown.
        if (dialog != null) {
            dialog.dismiss();
        }
        LogUtils.logd("结果：" + addres);
        LogUtils.logd("结果：" + provinceId + "  " + citysId + "   " + areasId);

    }

    /**
     * Network errors and the error callbacks below cause no change in the UI.
     */
    @Override
    public void showNetworkError() {

    }

    @Override
    public void showCityListInfoError(String error) {

    }

    @Override
    public void addOrUppAddressError(String error) {

    }

    @Override
    public void deleteAddressError(String error) {

    }
}
