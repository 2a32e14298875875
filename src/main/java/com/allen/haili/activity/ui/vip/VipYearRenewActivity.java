package com.allen.haili.activity.ui.vip;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.VipRenewContract;
import com.allen.haili.activity.presenter.VipYearRenewPresenter;
import com.allen.haili.activity.ui.web.ZxWebViewActivity;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BindRecommendBean;
import com.allen.haili.bean.EventMessage;
import com.allen.haili.bean.PayResult;
import com.allen.haili.bean.PayVipBean;
import com.allen.haili.bean.SubmitVipOrderBean;
import com.allen.haili.bean.VipOrderBean;
import com.allen.haili.bean.VipProductTypeBean;
import com.allen.haili.constant.Constants;
import com.allen.haili.ui.dialog.BindRecommdeDialog;
import com.allen.haili.ui.dialog.HaveBindRecommdeDialog;
import com.allen.haili.ui.dialog.PayMethodDialog;
import com.allen.haili.ui.dialog.PaymentVipRemindDialog;
import com.allen.haili.ui.dialog.VipZxIntroduceDialog;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.YouMengUtil;
import com.allen.haili.utils.pay.PayUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class VipYearRenewActivity extends BaseMVPCompatActivity<VipRenewContract.Presenter> implements VipRenewContract.IView {

    @BindView(R.id.beauty_nursing_back_img)
    ImageView beautyNursingBackImg;
    @BindView(R.id.beauty_category_name_tv)
    TextView beautyCategoryNameTv;
    @BindView(R.id.beauty_nursing_tb)
    Toolbar beautyNursingTb;
    @BindView(R.id.vip_no_head_img)
    ImageView vipNoHeadImg;
    @BindView(R.id.vip_type_name_tv)
    TextView vipTypeNameTv;
    @BindView(R.id.vip_time_tv)
    TextView vipTimeTv;
    @BindView(R.id.vip_type_save_money_tv)
    TextView vipTypeSaveMoneyTv;
    @BindView(R.id.vip_year_introduce_tv)
    TextView vipYearIntroduceTv;
    @BindView(R.id.vip_year_quanyi_rl)
    RelativeLayout vipYearQuanyiRl;
    @BindView(R.id.vip_year_quanyi_img)
    ImageView vipYearQuanyiImg;
    @BindView(R.id.vip_zunxiang_buy_tv)
    TextView vipZunxiangBuyTv;

    /**
     * Set by showgetVipProduct and sent when an order is created; until the product list arrives
     * it holds null, and that null goes into the order request.
     */
    private String virtualProdId;
    private String price;
    private String topId;
    /**
     * Taken from the submit response; paymentRemind reuses it so a retry pays the same order
     * instead of creating a new one.
     */
    private String orderNumbers;
    /**
     * The order's actual total, kept only to pass to the result screen.
     */
    private String payMoney;
    /**
     * Set in the pay-method dialog before the pay request is sent, so showpostPayVipOrderInfo
     * knows which SDK to call; with -1 neither branch runs.
     */
    private int payType = -1;
    /**
     * Passed to the result screen as "vipEndTime".
     */
    private String validEndTimeDesc;

    @Override
    public BasePresenter initPresenter() {
        return VipYearRenewPresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this).titleBar(R.id.beauty_nursing_tb).init();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Created in initView and handed to PayUtils.sendWxPlay for WeChat payments.
     */
    private IWXAPI api;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Starts the flow; the response fills the view in showgetVipProduct.
        mPresenter.getVipProduct();

        // Registered once here so the instance is ready before any WeChat payment is started.
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.registerApp(Constants.APP_ID);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_year_renew;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and routes clicks on the three bound views to onViewClicked.
        ButterKnife.bind(this);
    }

    private void zxIntroduceDialog() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        VipZxIntroduceDialog baseDialogFragment = VipZxIntroduceDialog.newInstance(VipZxIntroduceDialog.class, bundle);
        baseDialogFragment.show(getSupportFragmentManager(), VipZxIntroduceDialog.class.getName());


    }

    @Override
    public void showgetVipProduct(VipProductTypeBean vipProductTypeBean) {

        // The year plan's data is read from the second entry, and only when the first entry's code
        // is "VIP". For example, with [VIP, year] the second entry's name, validity, id, end time
        // and price are shown. The list must hold at least two entries, and topId is always read
        // from the first one.
        if ("VIP".equals(vipProductTypeBean.getObj().get(0).getVirtualProdCode())) {

            vipTypeNameTv.setText(vipProductTypeBean.getObj().get(1).getVirtualProdName());
            vipTimeTv.setText(vipProductTypeBean.getObj().get(1).getValidDesc());
            virtualProdId = vipProductTypeBean.getObj().get(1).getVirtualProdId();
            validEndTimeDesc = vipProductTypeBean.getObj().get(1).getValidEndTimeDesc();
            price = vipProductTypeBean.getObj().get(1).getPrice();
            // For example, a price of "298" gives the label "￥298 开通年度会员".
            vipZunxiangBuyTv.setText("￥" + price + " 开通年度会员");
        }


        topId = vipProductTypeBean.getObj().get(0).getTopId();
    }

    @Override
    public void showgetVipProductError(String msg) {

    }

    @Override
    public void showpostCheckBindInfo(BindRecommendBean bindRecommendBean) {
        hideProgressDialog();
        // Status "1" means a recommender is already bound, and the bound info is shown with the
        // option to go on to the order. Any other status asks the user for a code.
        if (bindRecommendBean.getObj().getStatus().equals("1")) {

            havebindRecommendDialog(bindRecommendBean.getObj());

        } else {
            inputRecommendDialog();
        }
    }

    @Override
    public void showpostCheckBindInfoError(String msg) {
        hideProgressDialog();
    }

    @Override
    public void showpostBindRecommendInfo(BaseJson baseJson) {
        hideProgressDialog();
        showToast(baseJson.getMsg());

        Map<String, Object> mapbd = new HashMap<>();

        // Runs the bind check again after a successful bind, so the user arrives at the have-bound
        // dialog, which is the only place an order can be created. No progress dialog is shown for
        // this second check.
        mPresenter.postCheckBindInfo(map2RequestBody(mapbd));
    }

    @Override
    public void showpostBindRecommendInfoError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }


    @Override
    public void showpostCreateVipOrderInfo(VipOrderBean vipOrderBean) {

        // The progress dialog stays up through the submit call and is hidden in its callbacks.
        payMoney = vipOrderBean.getObj().getActualTotal();

        Map<String, Object> mapso = new HashMap<>();

        // An empty map is sent here; the submitted order number comes back in
        // showpostSubmitVipOrderInfo.
        mPresenter.postSubmitVipOrderInfo(map2RequestBody(mapso));

    }

    @Override
    public void showpostCreateVipOrderInfoError(String msg) {
        hideProgressDialog();
    }


    @Override
    public void showpostSubmitVipOrderInfo(SubmitVipOrderBean submitVipOrderBean) {

        hideProgressDialog();
        orderNumbers = submitVipOrderBean.getObj().getOrderNumbers();

        // Control passes to the user: the chosen method triggers the pay request.
        payMethodDialog(orderNumbers);
    }

    @Override
    public void showpostSubmitVipOrderInfoError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }


    @Override
    public void showpostPayVipOrderInfo(PayVipBean payVipBean) {

        // The code is concatenated to a string, so a numeric 1 and a string "1" both pass. A null
        // bean or any other code does nothing.
        if (payVipBean != null && "1".equals(payVipBean.getCode() + "")) {


            // 0: Alipay, 1: WeChat Pay
            if (payType == 0) {

                // mHandler receives the Alipay outcome under SDK_PAY_FLAG.
                PayUtils.sendZfbPlay(payVipBean.getObj().getAliPayKey(), mHandler, this);


            } else if (payType == 1) {

                // Nothing is returned here; the WeChat outcome is handled in onReceiveStickyEvent
                // under the "WxBaseResp" code.
                PayUtils.sendWxPlay(payVipBean.getObj().getAppId(),
                        payVipBean.getObj().getPartnerId(),
                        payVipBean.getObj().getPrepayId(),
                        payVipBean.getObj().getPackageValue(),
                        payVipBean.getObj().getNonceStr(),
                        payVipBean.getObj().getSign(),
                        payVipBean.getObj().getTimeStamp(),
                        api);

            }


        }

    }

    @Override
    public void showpostPayVipOrderInfoError(String msg) {

    }


    /**
     * Must match the msg.what that mHandler switches on for Alipay results.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveStickyEvent(EventMessage event) {

        LogUtils.logd("支付wechat监听event:" + event.getCode());

        // The code is concatenated with "" so that a null code becomes "null" and simply fails to
        // match, rather than throwing.
        if ("WxBaseResp".equals("" + event.getCode())) {

            BaseResp baseResp = (BaseResp) event.getData();


            LogUtils.logd("支付wechat监听errCode:" + baseResp.errCode + "    payMoney:" + payMoney + "  orderNumber:" + orderNumbers);

            // Error codes other than these three fall through without a toast or a reminder.
            switch (baseResp.errCode) {

                case BaseResp.ErrCode.ERR_OK:

                    showToast("支付成功");
                    YouMengUtil.onEvent(mContext, "Vip_Annual_Renew_Fix");

                    Bundle bundle = new Bundle();
                    // Concatenating with "" turns a missing value into the text "null" rather than
                    // leaving the extra absent.
                    bundle.putString("payMoney", "" + payMoney);
                    bundle.putString("orderNumber", "" + orderNumbers);
                    bundle.putString("vipEndTime", validEndTimeDesc);
                    startNewActivity(VipOrderPayResultActivity.class, bundle);

                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    showToast("支付取消");
                    paymentRemind();
                    break;
                case BaseResp.ErrCode.ERR_COMM:

                    showToast("支付错误");
                    paymentRemind();
                    break;


            }

        }


    }

    /**
     * Created during field initialisation on the main thread, so it uses the main looper, and its
     * toasts and activity start run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        YouMengUtil.onEvent(mContext, "Vip_Annual_Renew_Fix");

                        Bundle bundle = new Bundle();
                        bundle.putString("payMoney", "" + payMoney);
                        bundle.putString("orderNumber", "" + orderNumbers);
                        bundle.putString("vipEndTime", validEndTimeDesc);
                        startNewActivity(VipOrderPayResultActivity.class, bundle);

                    } else {
                        // Every status other than 9000, whether a cancel or a failure, leads to
                        // the retry reminder.
                        paymentRemind();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Reopened by paymentRemind for the same order, so it can run several times per order; each
     * choice overwrites payType.
     */
    private void payMethodDialog(final String orderNumber) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        final PayMethodDialog baseDialogFragment = PayMethodDialog.newInstance(PayMethodDialog.class, bundle);
        baseDialogFragment.show(getSupportFragmentManager(), PayMethodDialog.class.getName());
        baseDialogFragment.setOnConfirmClcik(new PayMethodDialog.IonConfirmClick() {
            @Override
            public void onClcik(int payTyped) {

                baseDialogFragment.dismiss();


                // -1 from the dialog sends no pay request and shows the reminder instead.
                if (payTyped == -1) {

                    paymentRemind();
                } else {

                    payType = payTyped;

                    Map<String, Object> map = new HashMap<>();

                    map.put("orderNumbers", "" + orderNumber);

                    map.put("orderType", "-1");

                    // The dialog index is mapped to the server's payType value: 0 (Alipay) sends
                    // "2" and 1 (WeChat) sends "1". Any other index sends no payType key.
                    if (payTyped == 0) {

                        map.put("payType", "2");

                    } else if (payTyped == 1) {

                        map.put("payType", "1");

                    }


                    mPresenter.postPayVipOrderInfo(map2RequestBody(map));

                }

            }
        });
    }


    /**
     * Choice 1 reopens the pay-method dialog with the stored orderNumbers. Other choices do
     * nothing, leaving the order unpaid.
     */
    private void paymentRemind() {

        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        PaymentVipRemindDialog baseDialogFragment = PaymentVipRemindDialog.newInstance(PaymentVipRemindDialog.class, bundle);
        baseDialogFragment.show(getSupportFragmentManager(), PaymentVipRemindDialog.class.getName());
        baseDialogFragment.setOnConfirmClcik(new PaymentVipRemindDialog.IonConfirmClick() {
            @Override
            public void onClcik(int choice) {
                if (choice == 1) {

                    payMethodDialog(orderNumbers);
                }
            }
        });
    }


    private void inputRecommendDialog() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        BindRecommdeDialog baseDialogFragment = BindRecommdeDialog.newInstance(BindRecommdeDialog.class, bundle);
        baseDialogFragment.show(getSupportFragmentManager(), BindRecommdeDialog.class.getName());
        baseDialogFragment.setOnConfirmClcik(new BindRecommdeDialog.IonConfirmClick() {
            @Override
            public void onClcik(String inputCode) {

                // The progress dialog is hidden in showpostBindRecommendInfo or in its error
                // callback.
                showProgressDialog("正在绑定",true);
                MobclickAgent.onEvent(mContext, "vip_input_recommender");
                Map<String, Object> mapbr = new HashMap<>();

                mapbr.put("askCode", inputCode);

                mPresenter.postBindRecommendInfo(map2RequestBody(mapbr));
            }
        });
    }


    private void havebindRecommendDialog(BindRecommendBean.ObjBean objBean) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        // This is the only dialog here that can be dismissed by touching outside it, which ends
        // the flow without an order.
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putSerializable("binder_info", objBean);
        final HaveBindRecommdeDialog baseDialogFragment = HaveBindRecommdeDialog.newInstance(HaveBindRecommdeDialog.class, bundle);
        baseDialogFragment.show(getSupportFragmentManager(), HaveBindRecommdeDialog.class.getName());
        baseDialogFragment.setOnModifyClcik(new HaveBindRecommdeDialog.IonModifiyClick() {
            @Override
            public void onModifyClick(int choice, String inputCode) {

                baseDialogFragment.dismiss();


                // Choice 0 goes on to create the order for virtualProdId. Any other choice rebinds
                // with the entered code through the same request as inputRecommendDialog, which
                // leads back to the bind check.
                if (choice == 0) {

                    showProgressDialog("正在提交",true);
                    Map<String, Object> mapco = new HashMap<>();
                    mapco.put("virtualProdId", virtualProdId);
                    mPresenter.postCreateVipOrderInfo(map2RequestBody(mapco));


                } else {

                    showProgressDialog("正在绑定",true);
                    YouMengUtil.onEvent(mContext, "vip_modify_recommender");
                    Map<String, Object> mapbr = new HashMap<>();

                    mapbr.put("askCode", inputCode);

                    mPresenter.postBindRecommendInfo(map2RequestBody(mapbr));
                }
            }
        });
    }


    @OnClick({R.id.beauty_nursing_back_img, R.id.vip_year_introduce_tv,  R.id.vip_zunxiang_buy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.beauty_nursing_back_img:
                finish();
                break;

            case R.id.vip_year_introduce_tv:

                // Opens the comparison page in the in-app web view.
                ZxWebViewActivity.startWebViewActivity(this,"http://hapi.example/#/protocol/privacy","年度&尊享对比");


                break;

            case R.id.vip_zunxiang_buy_tv:
                // Hidden in showpostCheckBindInfo or its error callback, which then pick the next
                // dialog.
                showProgressDialog("正在加载中",true);

                Map<String, Object> mapbd = new HashMap<>();

                mPresenter.postCheckBindInfo(map2RequestBody(mapbd));


                break;


        }
    }
}
