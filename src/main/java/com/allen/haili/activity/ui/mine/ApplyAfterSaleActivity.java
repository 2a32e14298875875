/*
 * Collects an after-sale request for one order item: the type picked in the radio group (kept in
 * myRadioFg as 1, 2 or 3), a reason from a list that depends on that type, an optional note,
 * photos and, for type 3, a return address. Order data and a default address arrive in the
 * launching intent's extras, and later address changes come back through onActivityResult or event
 * bus messages. Photos go up one at a time through the presenter, and each answer in
 * uploadImgResult starts the next, so upLoadList fills in the order of urlList. Submit is refused
 * while an upload is in flight. Otherwise the fields are packed into a map and sent with
 * reqApplyAfterSale, whose answer in showApplyAfterSaleResult opens the request's detail screen
 * and closes this one.
 */
package com.allen.haili.activity.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.ApplyAfterSaleContract;
import com.allen.haili.activity.presenter.ApplyAfterSalePresenter;
import com.allen.haili.adapter.GridImageAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.AddressListBean;
import com.allen.haili.bean.ApplyAfterSaleBean;
import com.allen.haili.bean.EventMessage;
import com.allen.haili.bean.OrderDesBean;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.PatternUtil;
import com.allen.haili.utils.PicUtils;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.utils.StringUtils;
import com.allen.haili.view.DrawableCenterButton;
import com.allen.haili.view.dialog.GeneralDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * MVP view for the after-sale form: it calls the presenter through mPresenter, and results come
 * back through the ApplyAfterSaleView callbacks near the end.
 */
public class ApplyAfterSaleActivity extends BaseMVPCompatActivity<ApplyAfterSaleContract.ApplyAfterSalePresenter> implements ApplyAfterSaleContract.ApplyAfterSaleView {

    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadTitleRightTx;
    @BindView(R.id.apply_after_sale_top_img)
    ImageView applyAfterSaleTopImg;
    @BindView(R.id.apply_after_sale_top_tv1)
    TextView applyAfterSaleTopTv1;
    @BindView(R.id.apply_after_sale_top_model_tv1)
    TextView applyAfterSaleTopModelTv1;
    @BindView(R.id.apply_after_sale_address_t1)
    TextView applyAfterSaleAddressT1;
    @BindView(R.id.apply_after_sale_address_t2)
    TextView applyAfterSaleAddressT2;
    @BindView(R.id.apply_after_sale_address_t3)
    TextView applyAfterSaleAddressT3;
    @BindView(R.id.adress_no_tv)
    TextView adressNoTv;
    @BindView(R.id.apply_after_sale_address_layout)
    LinearLayout applyAfterSaleAddressLayout;
    @BindView(R.id.apply_after_sale_tk_money_tv)
    TextView applyAfterSaleTkMoneyTv;
    @BindView(R.id.apply_after_sale_tk_money2_tv)
    TextView applyAfterSaleTkMoney2Tv;
    @BindView(R.id.apply_after_sale_tk_money3_tv)
    TextView applyAfterSaleTkMoney3Tv;
    @BindView(R.id.apply_after_sale_radio1)
    DrawableCenterButton applyAfterSaleRadio1;
    @BindView(R.id.apply_after_sale_radio2)
    DrawableCenterButton applyAfterSaleRadio2;
    @BindView(R.id.apply_after_sale_radio3)
    DrawableCenterButton applyAfterSaleRadio3;
    @BindView(R.id.apply_after_sale_add_img)
    ImageView applyAfterSaleAddImg;
    @BindView(R.id.apply_after_sale_add_rv)
    RecyclerView applyAfterSaleAddRv;
    @BindView(R.id.apply_after_sale_sh_tv1)
    TextView applyAfterSaleShTv1;
    @BindView(R.id.apply_after_sale_sh_img)
    ImageView applyAfterSaleShImg;
    @BindView(R.id.apply_after_sale_sh_tv2)
    TextView applyAfterSaleShTv2;
    @BindView(R.id.apply_after_sale_sel_shouhou_relayout)
    RelativeLayout applyAfterSaleSelShouhouRelayout;
    @BindView(R.id.apply_after_sale_shuoming_edit)
    EditText applyAfterSaleShuomingEdit;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    @BindView(R.id.apply_after_sale_submit_tv)
    TextView applyAfterSaleSubmitTv;
    @BindView(R.id.apply_after_sale_radio_group)
    RadioGroup apply_after_sale_radio_group;
    @BindView(R.id.apply_after_sale_address_layout22)
    RelativeLayout applyAfterSaleAddressLayout22;
    /**
     * Chosen after-sale type: 0 until a radio button is checked, then 2 for radio1, 1 for radio2
     * and 3 for radio3. It is sent as applyType and decides the reason list, whether the return
     * address row shows, and the detail screen title.
     */
    private int myRadioFg = 0;
    //类型1、2的售后原因
    private ArrayList<String> refundReasons = new ArrayList<>();
    //类型3的售后原因
    private ArrayList<String> exchangeReasons = new ArrayList<>();
    /**
     * Order fields read from the intent extras in initView; each stays null when the extras lack
     * it, and since they are joined to "" before display or sending, a missing value becomes the
     * text "null".
     */
    private String orderNum;
    private String orderTitle;
    private String orderSkuName;
    /**
     * Only "2" and "4" are mapped to isReceiver on submit; any other status leaves that key out of
     * the request.
     */
    private String orderStatus;
    private String orderPic;
    private String orderMoney;
    private String orderProdCount;

    private String orderItems;
    /**
     * Return address, set from the "userAddr" extra or from an address screen result; its addrId
     * is required only for type 3.
     */
    private AddressListBean.ObjBean  addressBean;

    /**
     * Picked photos shown by the adapter; onActivityResult replaces this list with the picker's
     * result and hands the new list to the adapter.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    //多图片上传
    private List<String> urlList = new ArrayList<>();//选中图片的本地路径
    private List<String> upLoadList = new ArrayList<>();//按选中顺序的上传链接地址，上传失败为""
    /**
     * uploadImgs starts an upload only while this is 0, and upImgUrls is only reached from there,
     * so at most one upload is in flight at a time.
     */
    private int pendingUploads = 0;//尚未返回的上传请求数
    /**
     * Compared in uploadImgResult with the path now at that position, to tell whether the photo
     * was deleted or replaced while its upload ran.
     */
    private String uploadingPath;//正在上传的图片本地路径

    @Override
    public BasePresenter initPresenter() {
        return ApplyAfterSalePresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_after_sale;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initImmbar() {//重写以适配沉浸式状态栏
        super.initImmbar();
        // Pads the header's top layout so it sits below the status bar, and switches the status
        // bar to dark text.
        ImmersionBar.with(this).titleBar(unifiedHeadBarTopLayout).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("申请售后");

        //权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // Asks for storage and camera permissions for photo picking; the subscriber does nothing
        // with the answer, so the screen carries on whether they are granted or not.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
            }
        });

        // With no extras, every order field stays null and the address views keep their layout
        // defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderNum = bundle.getString("orderNum");//订单编号
            orderTitle = bundle.getString("orderTitle");//订单标题
            orderSkuName = bundle.getString("orderSkuName");//订单属性
            orderPic = bundle.getString("orderPic");//订单图片
            orderMoney = bundle.getString("orderMoney");//订单退款金额
            orderProdCount = bundle.getString("orderProdCount");//订单商品数量
            orderStatus = bundle.getString("orderStatus");//订单状态
            orderItems = bundle.getString("orderItems");//售后商品的订单项
            addressBean = (AddressListBean.ObjBean)bundle.getSerializable("userAddr");//默认地址
            applyAfterSaleTopTv1.setText("" + orderTitle);
            applyAfterSaleTopModelTv1.setText("" + orderSkuName);
            // The same amount is shown once with the yuan sign and once bare, and is later sent as
            // refundAmount.
            applyAfterSaleTkMoneyTv.setText("¥" + orderMoney);
            applyAfterSaleTkMoney2Tv.setText("" + orderMoney);
            GlideUtils.loadImgByUrl(mContext, applyAfterSaleTopImg, "" + orderPic, 0);
            // A default address hides the no-address prompt and fills the three labels, with the
            // phone number masked by patternHidePhone.
            if (NotNull.isNotNull(addressBean)) {
                adressNoTv.setVisibility(View.GONE);
                applyAfterSaleAddressLayout.setVisibility(View.VISIBLE);
                applyAfterSaleAddressT1.setText(addressBean.getReceiver());
                applyAfterSaleAddressT2.setText(PatternUtil.patternHidePhone(addressBean.getMobile()));
                applyAfterSaleAddressT3.setText(addressBean.getProvince() + addressBean.getCity() +addressBean.getArea()+ addressBean.getAddr());
             } else {
                adressNoTv.setVisibility(View.VISIBLE);
                applyAfterSaleAddressLayout.setVisibility(View.GONE);
            }
        }

        // radioGroupListener also appends to both reason lists, so it must run only once; a second
        // call would list every reason twice.
        radioGroupListener();
        initRv();
    }


    private void initRv() {
        //多图片上传
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(4);
        applyAfterSaleAddRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        applyAfterSaleAddRv.setAdapter(adapter);
        adapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemDelClick(int position, View v) {
                LogUtils.logd("删除的：" + position);
                if (urlList != null) {
                    // upLoadList holds one entry per photo already answered, in selection order,
                    // so the same position removes the photo's link; a photo still waiting has
                    // no entry yet.
                    urlList.remove(position);
                    if (upLoadList != null && position < upLoadList.size()) {
                        upLoadList.remove(position);
                    }
                }
            }
        });

    }


    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Same picker call as the add image button in onViewClicked; the picked photos come
            // back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
            PicUtils.ShowUploadSelImg(ApplyAfterSaleActivity.this, mContext, 3, selectList);
        }
    };


    /**
     * The order of each list matters, because the dialog returns a position that selectReason's
     * listener looks up in the same list.
     */
    private void radioGroupListener() {

        //7天无理由退货；  质量问题；  少发/漏发；  卖家发错货；   发票问题；  其它
        refundReasons.add("七天无理由退货");
        refundReasons.add("质量问题");
        refundReasons.add("少发/漏发");
        refundReasons.add("卖家发错货");
        refundReasons.add("发票问题");
        refundReasons.add("其它");

        // 商品损坏；   商品与页面描述不符；   质量问题；  缺少件；    发错货；   其它
        exchangeReasons.add("商品损坏");
        exchangeReasons.add("商品与页面描述不符");
        exchangeReasons.add("质量问题");
        exchangeReasons.add("缺少件");
        exchangeReasons.add("发错货");
        exchangeReasons.add("其它");

        // Any type change clears the chosen reason, since types 1 and 2 use a different list from
        // type 3; only type 3 shows the return address row applyAfterSaleAddressLayout22.
        apply_after_sale_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                applyAfterSaleShTv2.setText("");
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.apply_after_sale_radio1:
                        myRadioFg = 2;
                        AppUtils.setMyViewIsGone(applyAfterSaleAddressLayout22);
                        break;
                    case R.id.apply_after_sale_radio2:
                        myRadioFg = 1;
                        AppUtils.setMyViewIsGone(applyAfterSaleAddressLayout22);

                        break;
                    case R.id.apply_after_sale_radio3:
                        myRadioFg = 3;//换货
                        AppUtils.setMyViewIsVisibity(applyAfterSaleAddressLayout22);

                        break;
                }
            }
        });


    }

    /**
     * One handler for the header back button, the address row, the no-address prompt, the add
     * photo button, the reason row and the submit button.
     */
    @OnClick({R.id.unified_head_back_layout, R.id.apply_after_sale_address_layout, R.id.apply_after_sale_sel_shouhou_relayout, R.id.apply_after_sale_submit_tv, R.id.adress_no_tv, R.id.apply_after_sale_add_img})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.adress_no_tv:
                // Opens the add address screen with request code 1; its answer is handled under
                // case 1 in onActivityResult.
                Bundle bundle5 = new Bundle();
                bundle5.putString("adsFlag", "add");
                bundle5.putInt("getAddress", 1);
                startActivityForResult(AddMyAdressActivity.class, bundle5, 1);
                break;
            case R.id.apply_after_sale_add_img:
                //多图片上传
                PicUtils.ShowUploadSelImg(ApplyAfterSaleActivity.this, mContext, 3, selectList);
                break;
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.apply_after_sale_address_layout://地址选择
                // Opens the address list with request code 0, handled under case 0 in
                // onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putInt("getAddress", 1);
                startActivityForResult(MyAddressActivity.class, bundle, 0);
                break;


            // The checks run in this order: type, address for type 3, reason, then pending upload.
            // The first one that fails shows its toast and stops, so type 3 with no address gets
            // the address toast even when no reason is chosen.
            case R.id.apply_after_sale_submit_tv://提交
                String shuoming = applyAfterSaleShuomingEdit.getText().toString().trim();
                String shouhouTag = applyAfterSaleShTv2.getText().toString().trim();
                if (myRadioFg == 0) {
                    showToast("请选择售后类型");
                    return;
                }
                if (myRadioFg == 3 && (addressBean == null || !NotNull.isNotNull(addressBean.getAddrId()))) {
                    showToast("请选择退货地址");
                    return;
                }
                if (TextUtils.isEmpty(shouhouTag)) {
                    showToast("请选择售后原因");
                    return;
                }

                // Waiting keeps a photo whose upload is still in flight from being left out of
                // photoFiles.
                if (pendingUploads > 0) {
                    showToast("图片上传中，请稍候");
                    return;
                }
                // upLoadList url图片链接地址
                //拼装的数据
                String uploadUrl = "";
                if (NotNull.isNotNull(upLoadList) && upLoadList.size() > 0) {
                    for (int i = 0; i < upLoadList.size(); i++) {
                        if (!TextUtils.isEmpty(upLoadList.get(i))) {
                            uploadUrl = uploadUrl + upLoadList.get(i) + ",";
                        }
                    }
                    // Drops the trailing comma left by the loop, so two uploaded links "a" and "b"
                    // become "a,b" and a single link "a" stays "a". Failed uploads add nothing.
                    if (!TextUtils.isEmpty(uploadUrl)) {
                        uploadUrl = uploadUrl.substring(0, uploadUrl.length() - 1);
                    }
                }

                // isReceiver goes in as an int and addrId may be null; every other value is put as
                // a string.
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("applyType", "" + myRadioFg);
                paramsMap.put("photoFiles", "" + uploadUrl);
                // The buyer phone comes from SpUtils under "MY_USER_MOBILE", not from the chosen
                // address.
                paramsMap.put("buyerMobile", "" + SpUtils.getValue("MY_USER_MOBILE"));
                paramsMap.put("buyerReason", "" + shouhouTag);
                paramsMap.put("buyerDesc", "" + shuoming);
                paramsMap.put("goodsNum", "" + orderProdCount);
                if ("2".equals(orderStatus)) {// 0 未收货；1已收货
                    paramsMap.put("isReceiver", 0);
                } else if ("4".equals(orderStatus)) {
                    paramsMap.put("isReceiver", 1);
                }
                paramsMap.put("orderNumber", "" + orderNum);
                paramsMap.put("refundAmount", "" + orderMoney);
                // refundType is "2" for every applyType.
                paramsMap.put("refundType", "2");
                paramsMap.put("orderItemId", "" + orderItems);//售后商品的订单id
                // addrId is sent for every type, and is null when no address is set; only type 3
                // is checked above for one.
                paramsMap.put("addrId", addressBean != null ? addressBean.getAddrId() : null);//退货收货地址
                // The answer arrives in showApplyAfterSaleResult or showApplyAfterSaleError.
                mPresenter.reqApplyAfterSale(map2RequestBody(paramsMap), mContext);
                break;

            case R.id.apply_after_sale_sel_shouhou_relayout:// 选择售后原因
                if (myRadioFg == 0) {
                    showToast("请选择售后类型");
                    return;
                }
                // Types 1 and 2 offer refundReasons and type 3 offers exchangeReasons. When
                // myRadioFg is 0, the toast above returns before any dialog opens.
                if (myRadioFg == 1) {
                    selectReason(refundReasons);

                } else if (myRadioFg == 2) {
                    selectReason(refundReasons);

                } else if (myRadioFg == 3) {//换货
                    selectReason(exchangeReasons);

                }
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String path = "";
            switch (requestCode) {
                case 0: //地址选择跳转
                    if (NotNull.isNotNull(data)) {
                        // The chosen address replaces addressBean, so its addrId is the one sent
                        // on submit, and the address row is shown in place of the prompt.
                        addressBean = (AddressListBean.ObjBean) data.getSerializableExtra("addressBean");
                        applyAfterSaleAddressLayout.setVisibility(View.VISIBLE);
                        adressNoTv.setVisibility(View.GONE);
                        applyAfterSaleAddressT1.setText(addressBean.getReceiver());
                        applyAfterSaleAddressT2.setText(PatternUtil.patternHidePhone(addressBean.getMobile()));
                        applyAfterSaleAddressT3.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea()+ addressBean.getAddr());
                    }

                    break;
                case 1: //新增地址返回
                    if (NotNull.isNotNull(data)) {
                        // A newly added address becomes the return address in the same way as one
                        // picked from the list.
                        addressBean = (AddressListBean.ObjBean) data.getSerializableExtra("addressBean");
                        addressBean = (AddressListBean.ObjBean) data.getSerializableExtra("addressBean");
                        applyAfterSaleAddressLayout.setVisibility(View.VISIBLE);
                        adressNoTv.setVisibility(View.GONE);
                        applyAfterSaleAddressT1.setText(addressBean.getReceiver());
                        applyAfterSaleAddressT2.setText(PatternUtil.patternHidePhone(addressBean.getMobile()));
                        applyAfterSaleAddressT3.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea()+ addressBean.getAddr());
                    }

                    break;
                case PictureConfig.CHOOSE_REQUEST: //图片选择
                    // An empty result leaves the earlier photos and links as they were. A
                    // non-empty one replaces them: both lists are cleared, and every photo in the
                    // new result is uploaded again, even one uploaded before.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        LogUtils.logd("返回来" + selectList.size());
                        if (urlList != null) {
                            urlList.clear();
                        }
                        if (upLoadList != null) {
                            upLoadList.clear();
                        }
                        AppUtils.setMyViewIsGone(applyAfterSaleAddImg);
                        AppUtils.setMyViewIsVisibity(applyAfterSaleAddRv);
                        // The compressed file is used when the picker made one, else the original
                        // path; e.g. a photo with isCompressed true adds its compressPath to
                        // urlList.
                        for (int i = 0; i < selectList.size(); i++) {
                            LocalMedia media = selectList.get(i);
                            if (media.isCompressed()) {
                                path = "" + media.getCompressPath();
                            } else {
                                path = "" + media.getPath();
                            }
                            if (!TextUtils.isEmpty(path)) {
                                urlList.add("" + path);
                            }
                        }
                        LogUtils.logd("返回来urlList" + urlList.size());
                        LogUtils.logd("返回来selectList" + selectList.size());
                        // selectList now refers to the picker's new list, so it is handed to the
                        // adapter again before the refresh.
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                        // Starts the first upload; the rest follow one by one from
                        // uploadImgResult.
                        uploadImgs();//上传图片
                    }

                    break;

            }
        }
    }


    /**
     * Uploads the first photo that has no answer yet; each answer starts the next one, so the
     * links land in upLoadList in selection order.
     */
    private void uploadImgs() {  //上传图片
        if (pendingUploads == 0 && upLoadList.size() < urlList.size()) {
            upImgUrls("" + urlList.get(upLoadList.size()));
        }
    }

    /**
     * Sends one photo as a multipart part and shows a progress dialog that uploadImgResult hides.
     */
    private void upImgUrls(String path) {
        Map<String, RequestBody> paramsUrl = new HashMap<>();
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 命名参数key值
        String keyFile = "file" + "\"; filename=\"" + file.getName();
        paramsUrl.put(keyFile, requestBody);

        showMyProDialog("上传中");
        // Both are set before the request goes out, so the answer can be matched to this photo and
        // submit stays blocked until it comes.
        uploadingPath = path;
        pendingUploads++;
        mPresenter.upLoadImg(paramsUrl, mContext);

    }

    //选择售后原因
    private void selectReason(ArrayList list) {

        // The picked position is read back from refundReasons or exchangeReasons according to
        // myRadioFg when the item is chosen, which matches the list passed in here as long as the
        // type is unchanged while the dialog is open.
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);//是否支持返回键取消
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);//是否支持外部点击取消
        bundle.putStringArrayList("termList", list);
        bundle.putString("titleTv", "选择原因");
        GeneralDialog generalDialog = GeneralDialog.newInstance(GeneralDialog.class, bundle);
        generalDialog.show(getSupportFragmentManager(), GeneralDialog.class.getName());
        generalDialog.setYesOnclickListener(new GeneralDialog.onYesOnclickListener() { //选择按钮事件
            @Override
            public void onYesClick(int position) {
                if (myRadioFg == 1) {
                    applyAfterSaleShTv2.setText("" + refundReasons.get(position));
                } else if (myRadioFg == 2) {
                    applyAfterSaleShTv2.setText("" + refundReasons.get(position));
                } else if (myRadioFg == 3) {//换货
                    applyAfterSaleShTv2.setText("" + exchangeReasons.get(position));
                }

            }
        });
    }


    private void applyAfterSaleInAddress() {
        // Opens MyAddressTwoActivity without a request code, so nothing comes back through
        // onActivityResult.
        startNActivity(MyAddressTwoActivity.class);
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        if ("addressBean".equals("" + event.getCode())) {
            AddressListBean.ObjBean address = (AddressListBean.ObjBean) event.getData();
            applyAfterSaleAddressT1.setText("" + address.getReceiver());
            applyAfterSaleAddressT2.setText("" + StringUtils.getPHoneByPwd("" + address.getMobile()));
            applyAfterSaleAddressT3.setText(address.getProvince() + address.getCity() + address.getArea()+address.getAddr());
        } else if ("orderDesAds".equals("" + event.getCode())) {
            OrderDesBean.ObjBean.UserAddrDtoBean address = (OrderDesBean.ObjBean.UserAddrDtoBean) event.getData();
            applyAfterSaleAddressT1.setText("" + address.getReceiver());
            applyAfterSaleAddressT2.setText("" + StringUtils.getPHoneByPwd("" + address.getMobile()));
            applyAfterSaleAddressT3.setText(address.getProvince() + address.getCity() +address.getArea()+ address.getAddr());
        }
    }

    //结果
    @Override
    public void showApplyAfterSaleResult(ApplyAfterSaleBean applyAfterSaleBean) {
        // Success needs code "1" and a non-null obj. The detail screen then gets the type's title
        // and the obj's refundSn as orderNumber, and this screen finishes. Codes other than "1"
        // and "-1" show nothing.
        if (applyAfterSaleBean != null && applyAfterSaleBean.getCode().equals("1")) {
            if (NotNull.isNotNull(applyAfterSaleBean.getObj())) {
                Bundle bundle = new Bundle();
                if (myRadioFg == 1) {//退款
                    bundle.putString("titleName", "退款详情");

                } else if (myRadioFg == 2) {//退货
                    bundle.putString("titleName", "退货详情");

                } else if (myRadioFg == 3) {//换货
                    bundle.putString("titleName", "换货详情");
                }

                bundle.putString("orderNumber", "" + applyAfterSaleBean.getObj().getRefundSn());
                startNActivity(TuiHuoDetailsActivity.class, bundle);

                finish();

            }
        } else if (applyAfterSaleBean.getCode().equals("-1")) {
            showToast(applyAfterSaleBean.getMsg());

        }
    }

    @Override
    public void showApplyAfterSaleError(String errorMsg) {
        // An empty error message falls back to the generic submit failure text.
        showToast(TextUtils.isEmpty(errorMsg) ? "提交失败" : errorMsg);
    }

    //上传图片结果
    @Override
    public void uploadImgResult(VerifiedBean verifiedBean) {
        // Every answer hides the dialog and frees the single upload slot before deciding whether
        // to record the link.
        hideMyProDialog();
        if (pendingUploads > 0) {
            pendingUploads--;
        }
        String descPrice = "";
        // A null bean, as passed by uploadImgError, leaves descPrice at "", so the failed photo
        // keeps its position with an empty link that submit skips.
        if (verifiedBean != null) {
            if ("1".equals("" + verifiedBean.getCode())) {
                // The link is resourcesUrl followed by filePath; e.g. "R/" and "x.jpg" give
                // "R/x.jpg".
                descPrice = verifiedBean.getObj().getResourcesUrl() + verifiedBean.getObj().getFilePath();
            } else {
                showToast("图片上传失败");
            }
        }
        // The link (or "" when the upload failed) takes its photo's position, unless that photo
        // was deleted or replaced meanwhile; then the next photo goes up.
        if (upLoadList.size() < urlList.size() && urlList.get(upLoadList.size()).equals(uploadingPath)) {
            upLoadList.add(descPrice);
        }
        // Starts the next photo, if any, so uploads go on until upLoadList is as long as urlList.
        uploadImgs();
    }

    @Override
    public void uploadImgError(String errorMsg) {
        showToast("图片上传失败");
        // Passing null reuses uploadImgResult to hide the dialog, record an empty link and start
        // the next photo. That path shows no toast of its own, so the failure toast appears once.
        uploadImgResult(null);
    }

    @Override
    public void showNetworkError() {
        // Only hides the progress dialog; pendingUploads and upLoadList are left as they are.
        hideMyProDialog();

    }
}
