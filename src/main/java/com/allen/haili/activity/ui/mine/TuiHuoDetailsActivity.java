/*
 * Shows the detail of one after-sale request (refund only, return with refund, or exchange) and
 * lets the user revoke it, contact customer service, or go on to enter return shipping. The
 * request number comes from the launching Intent in initView and is sent through the presenter on
 * every onResume. The presenter answers through showTuiHuoDesResult, which keeps the returned
 * ObjBean in obj and sets the screen from the apply type and status. Click handling reads that
 * stored obj and refundSn. Revoking goes through a confirmation dialog and closes the screen when
 * showCancelTuiHuoResult reports success.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.TuiHuoContract;
import com.allen.haili.activity.presenter.TuiHuoPresenter;
import com.allen.haili.adapter.TuiHuoAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.TuiHuoDesBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.PatternUtil;
import com.allen.haili.view.dialog.MsgDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view side of TuiHuoContract: calls go out through mPresenter, and the detail and
 * revoke results come back through the show* methods below.
 */
public class TuiHuoDetailsActivity extends BaseMVPCompatActivity<TuiHuoContract.TuiHuoPresenter> implements TuiHuoContract.TuiHuoView {

    /**
     * Views filled by ButterKnife.bind in onCreate. The fields ending in layout, rl or ll are
     * containers whose visibility showTuiHuoDesResult switches per status, and the tv and t fields
     * inside them receive the text.
     */
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.tui_huo_top_rv)
    RecyclerView tuiHuoTopRv;
    @BindView(R.id.tui_huo_top_tv1)
    TextView tuiHuoTopTv1;
    @BindView(R.id.tui_huo_bottom_layout_tv1)
    TextView tuiHuoBottomLayoutTv1;
    @BindView(R.id.tui_huo_bottom_layout_tv2)
    TextView tuiHuoBottomLayoutTv2;
    @BindView(R.id.tui_huo_bottom_layout)
    RelativeLayout tuiHuoBottomLayout;
    @BindView(R.id.tui_huo_t_img)
    ImageView tuiHuoTImg;
    @BindView(R.id.tui_huo_t_tv1)
    TextView tuiHuoTTv1;
    @BindView(R.id.tui_huo_t_tv2)
    TextView tuiHuoTTv2;
    @BindView(R.id.tui_huo_d_t3_tv1)
    TextView tuiHuoDT3Tv1;
    @BindView(R.id.tui_huo_d_t3_tv2)
    TextView tuiHuoDT3Tv2;
    @BindView(R.id.tui_huo_d_t3_tv3)
    TextView tuiHuoDT3Tv3;
    @BindView(R.id.tui_huo_d_t3_tv4)
    TextView tuiHuoDT3Tv4;
    @BindView(R.id.tui_huo_d_t3_tv11)
    TextView tuiHuoDT3Tv11;
    @BindView(R.id.tui_huo_d_t3_tv2_layout)
    LinearLayout tuiHuoDT3Tv2Layout;
    @BindView(R.id.tui_huo_d_t3_tv3_layout)
    LinearLayout tuiHuoDT3Tv3Layout;
    @BindView(R.id.tuihuo_chexiao_tv)
    TextView tuihuoChexiaoTv;
    @BindView(R.id.tuihuo_chexiao_time)
    TextView tuihuoChexiaoTime;
    @BindView(R.id.tuihuo_chexiao_rl)
    RelativeLayout tuihuoChexiaoRl;
    @BindView(R.id.apply_after_sale_address_t1)
    TextView applyAfterSaleAddressT1;
    @BindView(R.id.apply_after_sale_address_t2)
    TextView applyAfterSaleAddressT2;
    @BindView(R.id.apply_after_sale_address_t3)
    TextView applyAfterSaleAddressT3;
    @BindView(R.id.apply_after_sale_address_layout)
    LinearLayout applyAfterSaleAddressLayout;
    @BindView(R.id.tui_huo_bottom_layout3)
    LinearLayout tuiHuoBottomLayout3;
    @BindView(R.id.tui_huo_bottom_layout3_tv1)
    TextView tuiHuoBottomLayout3Tv1;
    @BindView(R.id.tui_huo_bottom_layout3_tv2)
    TextView tuiHuoBottomLayout3Tv2;
    @BindView(R.id.tuihuo_liucheng_rl)
    RelativeLayout tuihuoLiuchengRl;
    @BindView(R.id.huan_huo_wuliu_company_tv)
    TextView huanHuoWuliuCompanyTv;
    @BindView(R.id.huan_huo_wuliu_danhao_tv)
    TextView huanHuoWuliuDanhaoTv;
    @BindView(R.id.huan_huo_shanghu_wuliu_ll)
    LinearLayout huanHuoShanghuWuliuLl;
    @BindView(R.id.apply_after_sale_my_address_layout)
    LinearLayout applyAfterSaleMyAddressLayout;
    @BindView(R.id.apply_after_sale_my_address_t1)
    TextView applyAfterSaleMyAddressT1;
    @BindView(R.id.apply_after_sale_my_address_t2)
    TextView applyAfterSaleMyAddressT2;
    @BindView(R.id.apply_after_sale_my_address_t3)
    TextView applyAfterSaleMyAddressT3;

    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadTitleRightTx;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    /**
     * Feeds the horizontal progress strip tuiHuoTopRv. It is created once in initMyAdapter and
     * refilled with the refund process steps after each successful load.
     */
    private TuiHuoAdapter tuiHuoAdapter;
    /**
     * Header text passed in by the caller under the key titleName; it stays null when the Intent
     * has no extras.
     */
    private String titleName;
    /**
     * Request number used as refundSn in the detail query, the revoke call and the bundle for the
     * logistics screen. It starts empty, and keeps that value when the Intent carries no extras.
     */
    private String refundSn = "";

    @Override
    protected void initImmbar() {
        // Runs the base setup first, then has ImmersionBar adjust the header top layout for the
        // status bar and use dark status bar text.
        super.initImmbar();
        ImmersionBar.with(this).titleBar(R.id.unified_head_bar_top_layout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public BasePresenter initPresenter() {
        return TuiHuoPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reads the two extras the caller supplies: orderNumber becomes refundSn, and titleName
        // becomes the header text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            refundSn = bundle.getString("orderNumber");
            titleName = bundle.getString("titleName");
        }
        // The adapter is attached here, before any data arrives, so showTuiHuoDesResult only has
        // to hand it the step list later.
        unifiedHeadTitleTx.setText(titleName);
        initMyAdapter();
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in initView reloads the detail each time the screen returns to
        // the front, for example after AddLogisticsActivity finishes, so the status shown follows
        // the latest state.
        super.onResume();
        HashMap<String, Object> hashMap = new HashMap<>();
        // The detail query takes this map directly, while the revoke call below wraps the same
        // kind of map with map2RequestBody.
        hashMap.put("refundSn", refundSn + "");
        LogUtils.logd("详情：" + hashMap);
        mPresenter.getTuiHuoDes(hashMap, mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tui_huo_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the @OnClick handler against the inflated layout;
        // the view fields are null until this runs.
        ButterKnife.bind(this);
    }

    /**
     * Left empty, so a network failure leaves the screen as it was last shown.
     */
    @Override
    public void showNetworkError() {

    }

    /**
     * One handler serves the four clickable views. The logistics and revoke actions depend on
     * refundSn, and the logistics action also depends on the loaded obj.
     */
    @OnClick({R.id.unified_head_back_layout, R.id.tui_huo_bottom_layout_tv2, R.id.tui_huo_bottom_layout_tv1, R.id.tui_huo_bottom_layout3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            // Opens the return-shipping form only after a successful load has set obj. It passes
            // the request number plus the first order item's SKU name, product name and picture,
            // each turned into text by appending an empty string.
            case R.id.tui_huo_bottom_layout3:
                if (obj != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("refundSn", refundSn + "");
                    bundle.putString("SkuName", obj.getOrderItems().get(0).getSkuName() + "");
                    bundle.putString("ProdName", obj.getOrderItems().get(0).getProdName() + "");
                    bundle.putString("Pic", obj.getOrderItems().get(0).getPic() + "");
                    startNActivity(AddLogisticsActivity.class, bundle);
                }
                break;
            // Opens the in-app customer service chat.
            case R.id.tui_huo_bottom_layout_tv1:
                startKefu();
                break;
            // Asks for confirmation before any revoke request is sent.
            case R.id.tui_huo_bottom_layout_tv2:
                cancelApplication();
                break;
            default:
                break;
        }
    }

    /**
     * A horizontal linear layout lays out the process steps side by side. The adapter gets its
     * data from setPos and setNewData in showTuiHuoDesResult.
     */
    private void initMyAdapter() {
        tuiHuoAdapter = new TuiHuoAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tuiHuoTopRv.setLayoutManager(manager);
        tuiHuoTopRv.setAdapter(tuiHuoAdapter);
    }

    /**
     * Builds the arguments MsgDialog reads: the flags dialog_back and
     * dialog_cancelable_touch_out_side are set to true, the title asks whether to revoke the
     * application, and the right button reads confirm.
     */
    private void cancelApplication() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putString("titleInfo", "是否撤销申请");
        bundle.putString("btnRightTv", "确定");
        MsgDialog msgDialog = MsgDialog.newInstance(MsgDialog.class, bundle);
        msgDialog.show(getSupportFragmentManager(), MsgDialog.class.getName());
        // The listener is attached after show(). The revoke request is built and sent only from
        // this yes callback, and its answer arrives in showCancelTuiHuoResult.
        msgDialog.setYesOnclickListener(new MsgDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("refundSn", refundSn + "");
                // Sends the same request number as the detail query, wrapped as a request body
                // rather than as a plain map.
                mPresenter.getCancelTuiHuo(map2RequestBody(hashMap), mContext);
            }
        });
    }

    /**
     * The last loaded request detail. It stays null until the first response with code 1, and
     * onViewClicked checks it before opening the logistics screen.
     */
    private TuiHuoDesBean.ObjBean obj;

    @Override
    public void showTuiHuoDesResult(TuiHuoDesBean result) {
        // Only code 1 counts as success. The code, the apply type and the status are all compared
        // as strings built by appending "", so a numeric 2 and the text "2" both match case "2".
        if (result != null && "1".equals(result.getCode() + "")) {
            obj = result.getObj();
            // This status key drives all three inner switches. For example, apply type 2 with
            // status 2 shows the headline asking the user to return the goods, turns on the
            // go-return button and shows the merchant's receiving address.
            String returnMoneySts = obj.getReturnMoneySts() + "";

            // Fields common to every request type: the reason, the amount with a yuan sign, the
            // apply time and the request number.
            tuiHuoDT3Tv1.setText("" + obj.getBuyerReason());
            tuiHuoDT3Tv2.setText("￥" + obj.getOrderAmount());
            tuiHuoDT3Tv3.setText("" + obj.getApplyTime());
            tuiHuoDT3Tv4.setText("" + obj.getRefundSn());

            // The item preview uses only the first order item.
            tuiHuoTTv2.setText("" + obj.getOrderItems().get(0).getSkuName());
            tuiHuoTTv1.setText("" + obj.getOrderItems().get(0).getProdName());
            GlideUtils.loadImgByUrl(mContext, tuiHuoTImg, "" + obj.getOrderItems().get(0).getPic(), 0);
            // Sets a baseline before the switches. The two setVisibility(GONE) calls hide the
            // merchant shipping and merchant address blocks, and the AppUtils calls set the revoke
            // panel, process strip, revoke button and go-return button, so each reload starts from
            // the same state whatever status was shown before.
            AppUtils.setMyViewIsGone(tuihuoChexiaoRl);
            AppUtils.setMyViewIsVisibity(tuihuoLiuchengRl);
            AppUtils.setMyViewIsGone(tuiHuoBottomLayoutTv2);
            AppUtils.setMyViewIsGone(tuiHuoBottomLayout3);
            huanHuoShanghuWuliuLl.setVisibility(View.GONE);
            applyAfterSaleAddressLayout.setVisibility(View.GONE);

            //申请售后类型 1.仅退款 2.退款退货 3.换货
            switch (obj.getApplyType() + "") {
                // Refund only: statuses 1 to 7 and -1 each pick a headline. Status 1 also turns on
                // the revoke button tv2, and statuses 6 and 7 swap the process strip for the
                // revoke panel.
                case "1":
                    //退款原因
                    tuiHuoDT3Tv11.setText("退款原因:");
                    switch (returnMoneySts) {
                        case "1":
                            tuiHuoTopTv1.setText("已提交申请");
                            //撤销申请
                            AppUtils.setMyViewIsVisibity(tuiHuoBottomLayoutTv2);
                            break;
                        case "2":
                            tuiHuoTopTv1.setText("客服已审核");
                            break;
                        case "3":
                            tuiHuoTopTv1.setText("商品已寄出");
                            break;
                        case "4":
                            tuiHuoTopTv1.setText("买家已收货");
                            break;
                        case "5":
                            tuiHuoTopTv1.setText("退款成功");
                            break;
                        // Status 6 is the user-revoked case: the customer service and revoke
                        // buttons are turned off, and the panel shows the revoke message with the
                        // update time.
                        case "6":
                            tuiHuoTopTv1.setText("退款关闭");
                            //隐藏
                            AppUtils.setMyViewIsGone(tuiHuoBottomLayoutTv1);
                            //撤销申请
                            AppUtils.setMyViewIsGone(tuiHuoBottomLayoutTv2);
                            //文字
                            AppUtils.setMyViewIsVisibity(tuihuoChexiaoRl);
                            AppUtils.setMyViewIsGone(tuihuoLiuchengRl);
                            tuihuoChexiaoTv.setText("您已撤销本次退款申请");
                            AppUtils.setMyViewIsVisibity(tuihuoChexiaoTime);
                            tuihuoChexiaoTime.setText(result.getObj().getUpdateTime());
                            break;
                        // Status 7 is a merchant rejection: the panel shows the reject message,
                        // and the time view is turned off.
                        case "7":
                            tuiHuoTopTv1.setText("退款失败：商家未同意退款申请");
                            //联系客服+文本
                            AppUtils.setMyViewIsVisibity(tuihuoChexiaoRl);
                            AppUtils.setMyViewIsGone(tuihuoLiuchengRl);
                            tuihuoChexiaoTv.setText("失败原因:" + result.getObj().getRejectMessage());
                            AppUtils.setMyViewIsGone(tuihuoChexiaoTime);//这里无时间
                            tuihuoChexiaoTime.setText(result.getObj().getUpdateTime());
                            break;
                        // -1 changes only the headline and keeps the baseline set above.
                        case "-1":
                            tuiHuoTopTv1.setText("退款关闭");
                            break;
                    }
                    break;
                // Return with refund: statuses 2 to 5 show the merchant's receiving address from
                // getRefundDelivery, with the phone number passed through
                // PatternUtil.patternHidePhone.
                case "2":
                    tuiHuoDT3Tv11.setText("退款退货原因:");
                    switch (returnMoneySts) {
                        case "1":
                            tuiHuoTopTv1.setText("已提交申请");
                            //撤销申请
                            AppUtils.setMyViewIsVisibity(tuiHuoBottomLayoutTv2);
                            break;
                        // Status 2 adds the go-return button tuiHuoBottomLayout3, whose click
                        // opens AddLogisticsActivity with this request's item.
                        case "2":
                            tuiHuoTopTv1.setText("商家已同意退货申请，请尽快退货");
                            //去退货
                            AppUtils.setMyViewIsVisibity(tuiHuoBottomLayout3);
                            //商家收件地址
                            applyAfterSaleAddressLayout.setVisibility(View.VISIBLE);
                            applyAfterSaleAddressT1.setText(result.getObj().getRefundDelivery().getReceiverName());
                            applyAfterSaleAddressT2.setText(PatternUtil.patternHidePhone(result.getObj().getRefundDelivery().getReceiverMobile()));
                            applyAfterSaleAddressT3.setText(result.getObj().getRefundDelivery().getReceiverAddr());
                            break;
                        case "3":
                            tuiHuoTopTv1.setText("商品已寄出");
                            applyAfterSaleAddressLayout.setVisibility(View.VISIBLE);
                            applyAfterSaleAddressT1.setText(result.getObj().getRefundDelivery().getReceiverName());
                            applyAfterSaleAddressT2.setText(PatternUtil.patternHidePhone(result.getObj().getRefundDelivery().getReceiverMobile()));
                            applyAfterSaleAddressT3.setText(result.getObj().getRefundDelivery().getReceiverAddr());
                            break;
                        case "4":
                            tuiHuoTopTv1.setText("买家已收货");
                            applyAfterSaleAddressLayout.setVisibility(View.VISIBLE);
                            applyAfterSaleAddressT1.setText(result.getObj().getRefundDelivery().getReceiverName());
                            applyAfterSaleAddressT2.setText(PatternUtil.patternHidePhone(result.getObj().getRefundDelivery().getReceiverMobile()));
                            applyAfterSaleAddressT3.setText(result.getObj().getRefundDelivery().getReceiverAddr());
                            break;
                        case "5":
                            tuiHuoTopTv1.setText("退货退款成功");
                            applyAfterSaleAddressLayout.setVisibility(View.VISIBLE);
                            applyAfterSaleAddressT1.setText(result.getObj().getRefundDelivery().getReceiverName());
                            applyAfterSaleAddressT2.setText(PatternUtil.patternHidePhone(result.getObj().getRefundDelivery().getReceiverMobile()));
                            applyAfterSaleAddressT3.setText(result.getObj().getRefundDelivery().getReceiverAddr());
                            break;
                        // Same layout as refund status 6, with return wording.
                        case "6":
                            tuiHuoTopTv1.setText("退货关闭");
                            //隐藏
                            AppUtils.setMyViewIsGone(tuiHuoBottomLayoutTv1);
                            //撤销申请
                            AppUtils.setMyViewIsGone(tuiHuoBottomLayoutTv2);
                            //文字
                            AppUtils.setMyViewIsVisibity(tuihuoChexiaoRl);
                            AppUtils.setMyViewIsGone(tuihuoLiuchengRl);
                            tuihuoChexiaoTv.setText("您已撤销本次退货申请");
                            tuihuoChexiaoTime.setText(result.getObj().getUpdateTime());
                            break;
                        case "7":
                            tuiHuoTopTv1.setText("退货失败：商家未同意退货申请");
                            //文字
                            AppUtils.setMyViewIsVisibity(tuihuoChexiaoRl);
                            AppUtils.setMyViewIsGone(tuihuoLiuchengRl);
                            tuihuoChexiaoTv.setText("失败原因:" + result.getObj().getRejectMessage());
                            AppUtils.setMyViewIsGone(tuihuoChexiaoTime);
                            tuihuoChexiaoTime.setText(result.getObj().getUpdateTime());
                            break;
                        case "-1":
                            tuiHuoTopTv1.setText("已关闭");
                            break;
                    }
                    break;
                // Exchange: the amount row is turned off, and the user's own delivery address is
                // shown for every status. Province, city, area and street are joined with no
                // separator, so "P", "C", "A" and "Rd 1" give "PCARd 1".
                case "3":
                    tuiHuoDT3Tv11.setText("换货原因:");
                    AppUtils.setMyViewIsGone(tuiHuoDT3Tv2Layout);
                    //换货
                    applyAfterSaleMyAddressLayout.setVisibility(View.VISIBLE);
                    applyAfterSaleMyAddressT1.setText(result.getObj().getExchangeUserAddrDto().getReceiver());
                    applyAfterSaleMyAddressT2.setText(PatternUtil.patternHidePhone(result.getObj().getExchangeUserAddrDto().getMobile()));
                    applyAfterSaleMyAddressT3.setText(result.getObj().getExchangeUserAddrDto().getProvince() + result.getObj().getExchangeUserAddrDto().getCity() + result.getObj().getExchangeUserAddrDto().getArea() + result.getObj().getExchangeUserAddrDto().getAddr());
                    switch (returnMoneySts) {
                        case "1":
                            tuiHuoTopTv1.setText("已提交申请");
                            //撤销申请
                            AppUtils.setMyViewIsVisibity(tuiHuoBottomLayoutTv2);
                            break;
                        case "2":
                            // Status 2 mirrors the return case: it shows the go-return button and
                            // the merchant address where the goods are sent.
                            tuiHuoTopTv1.setText("商家已同意换货申请，请尽快换货");
                            AppUtils.setMyViewIsVisibity(tuiHuoBottomLayout3);
                            applyAfterSaleAddressLayout.setVisibility(View.VISIBLE);
                            applyAfterSaleAddressT1.setText(result.getObj().getRefundDelivery().getReceiverName());
                            applyAfterSaleAddressT2.setText(PatternUtil.patternHidePhone(result.getObj().getRefundDelivery().getReceiverMobile()));
                            applyAfterSaleAddressT3.setText(result.getObj().getRefundDelivery().getReceiverAddr());
                            break;
                        case "3":
                            tuiHuoTopTv1.setText("商品已寄出");
                            applyAfterSaleAddressLayout.setVisibility(View.VISIBLE);
                            applyAfterSaleAddressT1.setText(result.getObj().getRefundDelivery().getReceiverName());
                            applyAfterSaleAddressT2.setText(PatternUtil.patternHidePhone(result.getObj().getRefundDelivery().getReceiverMobile()));
                            applyAfterSaleAddressT3.setText(result.getObj().getRefundDelivery().getReceiverAddr());
                            break;
                        case "4":
                            tuiHuoTopTv1.setText("卖家已收货");
                            applyAfterSaleAddressLayout.setVisibility(View.VISIBLE);
                            applyAfterSaleAddressT1.setText(result.getObj().getRefundDelivery().getReceiverName());
                            applyAfterSaleAddressT2.setText(PatternUtil.patternHidePhone(result.getObj().getRefundDelivery().getReceiverMobile()));
                            applyAfterSaleAddressT3.setText(result.getObj().getRefundDelivery().getReceiverAddr());
                            break;
                        // Exchange success shows only the headline, so the merchant address block
                        // keeps its baseline state.
                        case "5":
                            tuiHuoTopTv1.setText("换货成功");
                            break;
                        case "6":
                            tuiHuoTopTv1.setText("换货关闭");
                            //进度隐藏
                            AppUtils.setMyViewIsGone(tuiHuoBottomLayoutTv1);
                            AppUtils.setMyViewIsGone(tuiHuoBottomLayoutTv2);
                            AppUtils.setMyViewIsVisibity(tuihuoChexiaoRl);
                            AppUtils.setMyViewIsGone(tuihuoLiuchengRl);
                            tuihuoChexiaoTv.setText("您已撤销本次换货申请");
                            tuihuoChexiaoTime.setText(result.getObj().getUpdateTime());

                            break;
                        case "7":
                            tuiHuoTopTv1.setText("换货失败：商家未同意换货申请");
                            //文字
                            AppUtils.setMyViewIsVisibity(tuihuoChexiaoRl);
                            AppUtils.setMyViewIsGone(tuihuoLiuchengRl);
                            tuihuoChexiaoTv.setText("失败原因:" + result.getObj().getRejectMessage());
                            AppUtils.setMyViewIsGone(tuihuoChexiaoTime);
                            tuihuoChexiaoTime.setText(result.getObj().getUpdateTime());
                            break;
                        case "-1":
                            tuiHuoTopTv1.setText("已关闭");
                            break;
                        // Status 8 appears only for exchanges and means the merchant has shipped
                        // again. The courier name and tracking number are shown next to the
                        // merchant address, and the process strip is turned off.
                        case "8":
                            tuiHuoTopTv1.setText("商家已重新发货");
                            huanHuoShanghuWuliuLl.setVisibility(View.VISIBLE);
                            //类似退款退货 商家已寄出
                            applyAfterSaleAddressLayout.setVisibility(View.VISIBLE);
                            AppUtils.setMyViewIsGone(tuihuoLiuchengRl);
                            huanHuoWuliuCompanyTv.setText("物流公司：" + result.getObj().getShopAgainDvyName());
                            huanHuoWuliuDanhaoTv.setText("物流单号：" + result.getObj().getShopAgainDvyFlowId());

                            applyAfterSaleAddressT1.setText(result.getObj().getRefundDelivery().getReceiverName());
                            applyAfterSaleAddressT2.setText(PatternUtil.patternHidePhone(result.getObj().getRefundDelivery().getReceiverMobile()));
                            applyAfterSaleAddressT3.setText(result.getObj().getRefundDelivery().getReceiverAddr());
                            break;
                    }
                    break;
            }
            // The progress strip is refilled after the switch. setPos receives the step count
            // along with the list, so three steps give setPos(3, list). A null list leaves the
            // previous steps in place.
            List<TuiHuoDesBean.ObjBean.RefundProcessBean> list = obj.getRefundProcess();
            if (list != null) {
                tuiHuoAdapter.setPos(list.size(), list);
                tuiHuoAdapter.setNewData(list);
            }
        } else if (result != null) {
            showToast("" + result.getMsg());
        }
    }

    /**
     * Left empty, so a failed detail request leaves the screen as it was last shown.
     */
    @Override
    public void showTuiHuoDesError(String result) {

    }

    @Override
    public void showCancelTuiHuoResult(BaseResBean result) {
        // A successful revoke shows a success toast and closes this screen instead of reloading
        // it. A failed result shows nothing.
        if (result != null && result.success()) {
            showToast("成功");
            closeActivity(this);
        }
    }

    //在线客服
    private void startKefu() {
        // 访客来源：来源页面url、来源页面标题、来源页面额外信息
        ConsultSource source = new ConsultSource(null, "海狸客服", "custom information string");
        // Opens the customer service chat with the same title as the ConsultSource. No request
        // number is passed, so the chat does not receive refundSn.
        Unicorn.openServiceActivity(mContext, "海狸客服", source);
    }

}
