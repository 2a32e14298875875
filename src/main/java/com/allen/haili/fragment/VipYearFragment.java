/*
 * Runs the annual-membership purchase screen: it loads member-exclusive goods and the VIP product
 * list through the presenter, then fills the card with the annual plan's name, validity, price and
 * saved avatar. A buy tap starts a chain in which each presenter callback triggers the next step:
 * referrer check, optional code binding, order creation, order submission, pay-method choice,
 * pay-parameter request and payment SDK launch. Fields carry state between these callbacks:
 * virtualProdId from the product load, payMoney from creation, orderNumbers from submission and
 * payType from the method dialog. SDK results arrive through mHandler for payType 0 or through a
 * sticky event for payType 1.
 */
package com.allen.haili.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.ui.login.VerificationLoginActivity;
import com.allen.haili.activity.ui.main.GoodsDetailsNewPersonActivity;
import com.allen.haili.activity.ui.main.NewMembershipExclusiveActivity;
import com.allen.haili.activity.ui.vip.VipOrderPayResultActivity;
import com.allen.haili.activity.ui.web.ZxWebViewActivity;
import com.allen.haili.adapter.VipNoZhuanxiangAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.fragment.BaseMVPCompatFragment;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BindRecommendBean;
import com.allen.haili.bean.EventMessage;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.bean.PayResult;
import com.allen.haili.bean.PayVipBean;
import com.allen.haili.bean.SubmitVipOrderBean;
import com.allen.haili.bean.VipOrderBean;
import com.allen.haili.bean.VipProductTypeBean;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.fragment.contract.VipFragmentYearContract;
import com.allen.haili.fragment.presenter.VipYearFragmentPresenter;
import com.allen.haili.ui.dialog.BindRecommdeDialog;
import com.allen.haili.ui.dialog.HaveBindRecommdeDialog;
import com.allen.haili.ui.dialog.PayMethodDialog;
import com.allen.haili.ui.dialog.PaymentVipRemindDialog;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.utils.YouMengUtil;
import com.allen.haili.utils.pay.PayUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipYearFragment extends BaseMVPCompatFragment<VipFragmentYearContract.VipFgPresenter> implements VipFragmentYearContract.VipFgView  {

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
    @BindView(R.id.vip_year_quanyi_img)
    ImageView vipYearQuanyiImg;
    @BindView(R.id.vip_year_quanyi_rl)
    RelativeLayout vipYearQuanyiRl;
    @BindView(R.id.vip_year_zhuanxiang_img)
    ImageView vipYearZhuanxiangImg;
    @BindView(R.id.vip_year_right_img)
    ImageView vipYearRightImg;
    @BindView(R.id.vip_zunxinag_goods_rl)
    RelativeLayout vipZunxinagGoodsRl;
    @BindView(R.id.vip_zunxiang_buy_tv)
    TextView vipZunxiangBuyTv;
    @BindView(R.id.vip_year_zhuanxiang_rv)
    RecyclerView vipYearZhuanxiangRv;


    /**
     * Builds the fragment with an empty arguments Bundle; the screen's data comes from the
     * presenter calls made in initUI.
     */
    public static VipYearFragment newInstance() {

        Bundle args = new Bundle();
        VipYearFragment fragment = new VipYearFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public BasePresenter initPresenter() {
        return VipYearFragmentPresenter.newInstance();
    }

    @Override
    public void initUI(View mRootView, Bundle savedInstanceState) {

        // Sets up the goods list as a horizontal strip; its adapter starts empty and is filled
        // later by showgetNewMembershipExclusiveData.
        vipYearZhuanxiangRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        vipYearZhuanxiangRv.setHasFixedSize(true);
        vipNoZhuanxiangAdapter = new VipNoZhuanxiangAdapter();
        vipYearZhuanxiangRv.setAdapter(vipNoZhuanxiangAdapter);
        vipNoZhuanxiangAdapter.setItemTyep("0");
        // Both loads are asynchronous, and their results arrive in
        // showgetNewMembershipExclusiveData and showgetVipProduct. The product load must finish
        // before a purchase, because it sets virtualProdId and validEndTimeDesc.
        mPresenter.getNewMembershipExclusiveData("1");
        mPresenter.getVipProduct();
        vipNoZhuanxiangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the detail page for the tapped item, converting its newPeopleId string to
                // an int with stringToInt and passing the "1" flag as newUserOrNewVip.
                bundle.putInt("prod_id", BasTypeTransformationUtil.stringToInt(vipNoZhuanxiangAdapter.getData().get(position).getNewPeopleId()));
                bundle.putString("newUserOrNewVip", "1");
                startNewActivity(GoodsDetailsNewPersonActivity.class, bundle);
            }
        });


        //注册到微信
        api = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER");
        // The IWXAPI created and registered here is the instance later handed to
        // PayUtils.sendWxPlay, so it must exist before any payType 1 payment is launched.
        api.registerApp("WX_APP_ID_PLACEHOLDER");

    }


    private VipNoZhuanxiangAdapter vipNoZhuanxiangAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_year;
    }

    /**
     * Returning true asks the base class to register this fragment on the event bus, which
     * onEventBusDefalult relies on.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void showgetNewMembershipExclusiveData(NewPersonBean list) {
        // Replaces the whole list with the server's items, then scrolls so the item at index 1 is
        // in view.
        vipNoZhuanxiangAdapter.setNewData(list.getObj());
        vipYearZhuanxiangRv.scrollToPosition(1);
    }

    @Override
    public void showgetNewMembershipExclusiveDataError(String msg) {

    }

    /**
     * These values come from the product response. topId is the category for the exclusive-goods
     * page, virtualProdId is sent when creating an order, validEndTimeDesc goes to the result
     * screen, and price is shown on the buy button.
     */
    private String topId;
    private String virtualProdId;
    private String validEndTimeDesc;
    private String price;

    @Override
    public void showNetworkError() {
        hideProgressDialog();
        showToast("网络异常");
    }

    @Override
    public void showgetVipProductError(String msg) {

    }

    @Override
    public void showgetVipProduct(VipProductTypeBean list) {
        // The annual plan is read from index 1 only when index 0 has code "VIP". For example, a
        // response of [VIP, annual] fills the card from the annual entry, while any other first
        // code leaves the card and virtualProdId untouched. This branch needs at least two
        // entries.
        if ("VIP".equals(list.getObj().get(0).getVirtualProdCode())) {
            vipTypeNameTv.setText(list.getObj().get(1).getVirtualProdName());
            vipTimeTv.setText(list.getObj().get(1).getValidDesc());
            virtualProdId = list.getObj().get(1).getVirtualProdId();
            validEndTimeDesc = list.getObj().get(1).getValidEndTimeDesc();
            price = list.getObj().get(1).getPrice();
            vipZunxiangBuyTv.setText("￥" + price + " 开通年度会员");
        }
        // topId is taken from the first entry whatever its code, so the response must hold at
        // least one entry.
        topId = list.getObj().get(0).getTopId();
        // The avatar is loaded from the URL stored under MY_USER_IMG, with a fallback image, and
        // only when that stored value is non-empty.
        if (!TextUtils.isEmpty(SpUtils.getValue("MY_USER_IMG"))) {
            GlideUtils.loadCricleByUrl(mContext, vipNoHeadImg, "" + SpUtils.getValue("MY_USER_IMG"), R.mipmap.hiali_error_pic1);
        }

    }
    @Override
    public void showpostCheckBindInfo(BindRecommendBean bean) {
        hideProgressDialog();
        // Status "1" opens the dialog that receives the binder info and offers either ordering or
        // changing the code; any other status opens the code-entry dialog.
        if (bean.getObj().getStatus().equals("1")) {
            havebindRecommendDialog(bean.getObj());
        } else {
            inputRecommendDialog();
        }
    }

    @Override
    public void showpostCheckBindInfoError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void showpostBindRecommendInfo(BaseJson bean) {
        hideProgressDialog();
        showToast(bean.getMsg());
        HashMap<String, Object> map = new HashMap<>();
        // After a bind succeeds, the bind status is fetched again, so showpostCheckBindInfo
        // reopens the matching dialog with the updated binder.
        mPresenter.postCheckBindInfo(map2RequestBody(map));
    }

    @Override
    public void showpostBindRecommendInfoError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void showpostCreateVipOrderInfo(VipOrderBean bean) {
        // The progress dialog stays up here and is hidden when the submit call returns. payMoney
        // is kept so it can be passed to the result screen after payment.
        payMoney = bean.getObj().getActualTotal();
        HashMap<String, Object> map = new HashMap<>();
        mPresenter.postSubmitVipOrderInfo(map2RequestBody(map));
    }

    @Override
    public void showpostCreateVipOrderInfoError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    private String orderNumbers;

    @Override
    public void showpostSubmitVipOrderInfo(SubmitVipOrderBean bean) {
        hideProgressDialog();
        // orderNumbers is kept in a field so that paymentRemind can reopen the method picker for
        // the same order after a failed payment.
        orderNumbers = bean.getObj().getOrderNumbers();
        payMethodDialog(orderNumbers);
    }

    @Override
    public void showpostSubmitVipOrderInfoError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void showpostPayVipOrderInfo(PayVipBean bean) {

        if (bean != null) {
            // Pay parameters are used only when the response code reads "1"; other codes and a
            // null bean do nothing and show no message.
            if ("1".equals("" + bean.getCode())) {
                // payType was set by the method dialog. With 0, the server key and mHandler go to
                // sendZfbPlay, whose result lands in mHandler. With 1, the WeChat fields and api
                // go to sendWxPlay, whose result comes back as the sticky event.
                if (payType == 0) {
                  PayUtils.sendZfbPlay(bean.getObj().getAliPayKey(), mHandler,getActivity());
                } else if (payType == 1) {
                    PayUtils.sendWxPlay(bean.getObj().getAppId(),bean.getObj().getPartnerId(),bean.getObj().getPrepayId()
                            ,bean.getObj().getPackageValue(),bean.getObj().getNonceStr(),bean.getObj().getSign(),bean.getObj().getTimeStamp(),api);
                }
            }
        }
    }

    @Override
    public void showpostPayVipOrderInfoError(String msg) {
        // A failed pay-parameter request shows the message, then offers to pick a pay method again
        // through the reminder dialog.
        showToast(msg);
        paymentRemind();
    }

    /**
     * Actual total from the created order, passed to the result screen as payMoney.
     */
    private String payMoney;

    /**
     * WeChat pay results arrive as a sticky event with code "WxBaseResp"; only the result of this
     * fragment's own WeChat payment (payType 1, cleared here) is acted on. errCode 0 is success, -1
     * error, -2 user cancel, and any other code is ignored with no message.
     */
    @Override
    public void onReceiveStickyEvent(EventMessage msg) {
        LogUtils.logd("支付wechat监听event:" + msg.getCode());
        if ("WxBaseResp".equals("" + msg.getCode()) && payType == 1) {
            // payType is reset before handling, so a second delivery of the same sticky event no
            // longer passes the check above.
            payType = -1;
            // The event's data is cast to the SDK's BaseResp, so any event with this code must
            // carry one.
            final BaseResp resp = (BaseResp) msg.getData();
            LogUtils.logd("支付wechat监听errCode:" + resp.errCode + "    payMoney:" + payMoney + "  orderNumber:" + orderNumbers);
            switch (resp.errCode) {
                case -1:
                    showToast("支付错误");
                    paymentRemind();
                    break;
                case -2:
                    showToast("支付取消");
                    paymentRemind();
                    break;
                case 0:
                    showToast("支付成功");
                    YouMengUtil.onEvent(mContext,"Vip_Annual_Open_Fix");
                    Bundle bundle = new Bundle();
                    bundle.putString("payMoney", "" + payMoney);
                    bundle.putString("orderNumber", "" + orderNumbers);
                    bundle.putString("vipEndTime", validEndTimeDesc);
                    startNewActivity(VipOrderPayResultActivity.class, bundle);
                    break;
            }
        }
    }


    /**
     * -1 means no payment is in progress; 0 and 1 are the picker positions of the two pay methods.
     */
    private int payType = -1;

    private void payMethodDialog(final String orderNumbers) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);//点击返回键取消dialog
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);//点击外部取消dialog
        // The back key closes the picker but a touch outside does not; the reminder and code-entry
        // dialogs use the same pair of flags.
        final PayMethodDialog baseDialogFragment = PayMethodDialog.newInstance(PayMethodDialog.class, bundle);
        baseDialogFragment.show(getChildFragmentManager(), PayMethodDialog.class.getName());
        baseDialogFragment.setOnConfirmClcik(new PayMethodDialog.IonConfirmClick() {
            @Override
            public void onClcik(int position) {
                baseDialogFragment.dismiss();
                // Position -1 closes the picker without a choice, and the reminder is shown so the
                // order is not simply dropped.
                if (position == -1) {
                    paymentRemind();
                } else {
                    // payType is stored before the request so that showpostPayVipOrderInfo and the
                    // result paths know which SDK was used.
                    payType = position;
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("orderNumbers", "" + orderNumbers);
                    hashMap.put("orderType", "-1");
                    // Picker positions map to different server codes: position 0 sends payType "2"
                    // and position 1 sends "1". orderType is always "-1" on this screen.
                    if (position == 0) {
                        hashMap.put("payType", "2");
                    } else if (position == 1) {
                        hashMap.put("payType", "1");
                    }
                    mPresenter.postPayVipOrderInfo(map2RequestBody(hashMap));
                }

            }
        });
    }

    //支付提醒框
    private void paymentRemind() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);//点击返回键取消dialog
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);//点击外部取消dialog
        final PaymentVipRemindDialog baseDialogFragment = PaymentVipRemindDialog.newInstance(PaymentVipRemindDialog.class, bundle);
        baseDialogFragment.show(getChildFragmentManager(), PaymentVipRemindDialog.class.getName());
        baseDialogFragment.setOnConfirmClcik(new PaymentVipRemindDialog.IonConfirmClick() {
            @Override
            public void onClcik(int position) {

                // Button 0 only closes the reminder's choice with no action; button 1 reopens the
                // pay-method picker for the order held in orderNumbers.
                if (position == 0) {

                } else if (position == 1) {
                    payMethodDialog(orderNumbers);
                }
            }
        });
    }

    /**
     * 填写邀请码
     */
    private void inputRecommendDialog() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);//点击返回键取消dialog
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);//点击外部取消dialog
        final BindRecommdeDialog baseDialogFragment = BindRecommdeDialog.newInstance(BindRecommdeDialog.class, bundle);
        baseDialogFragment.show(getChildFragmentManager(), BindRecommdeDialog.class.getName());
        baseDialogFragment.setOnConfirmClcik(new BindRecommdeDialog.IonConfirmClick() {
            @Override
            public void onClcik(String askCode) {
                // When NotNull accepts askCode, that code is bound first. Otherwise binding is
                // skipped and the order for the loaded annual plan is created at once.
                if (NotNull.isNotNull(askCode)) {
                    showProgressDialog("正在绑定", true);
                    MobclickAgent.onEvent(mContext,"vip_input_recommender");
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("askCode", askCode);
                    mPresenter.postBindRecommendInfo(map2RequestBody(map));
                } else {
                    showProgressDialog("正在提交", true);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("virtualProdId", virtualProdId);
                    mPresenter.postCreateVipOrderInfo(map2RequestBody(map));
                }
            }
        });
    }

    /**
     * 修改邀请码
     */
    private void havebindRecommendDialog(BindRecommendBean.ObjBean user) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);//点击返回键取消dialog
        // Unlike the other dialogs, this one can be closed by touching outside; it receives the
        // current binder object under binder_info.
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);//点击外部取消dialog
        bundle.putSerializable("binder_info", user);

        final HaveBindRecommdeDialog baseDialogFragment = HaveBindRecommdeDialog.newInstance(HaveBindRecommdeDialog.class, bundle);
        baseDialogFragment.show(getChildFragmentManager(), HaveBindRecommdeDialog.class.getName());
        baseDialogFragment.setOnModifyClcik(new HaveBindRecommdeDialog.IonModifiyClick() {
            @Override
            public void onModifyClick(int position, String askCode) {
                baseDialogFragment.dismiss();
                // Position 0 keeps the existing referrer and creates the order. Any other position
                // binds the newly entered askCode, and showpostBindRecommendInfo then re-checks
                // the binding.
                if (position == 0) {
                    showProgressDialog("正在提交", true);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("virtualProdId", virtualProdId);
                    mPresenter.postCreateVipOrderInfo(map2RequestBody(map));
                } else {
                    showProgressDialog("正在绑定", true);
                    YouMengUtil.onEvent(mContext,"vip_modify_recommender");
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("askCode", askCode);
                    mPresenter.postBindRecommendInfo(map2RequestBody(map));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusDefalult(EventMessagePost mEventBusBean) {
        // Posting NO_VIP_REFRESH_GOODS on the bus reloads both the exclusive goods and the product
        // data; other event types are ignored.
        if (mEventBusBean.getType() == EventMessagePost.NO_VIP_REFRESH_GOODS) {
            mPresenter.getNewMembershipExclusiveData("1");
            mPresenter.getVipProduct();
        }
    }

    private IWXAPI api;

    /**
     * Gate for the referral check: it is "1" while resumed until the first buy tap, and "0" after
     * that tap and while paused. Example: resume, tap buy (the bind check runs and the gate
     * becomes "0"), tap buy again (the order is created directly). Pausing and resuming re-arms
     * the check.
     */
    private String isShowInvitaitonCode = "0";

    @Override
    public void onResume() {
        super.onResume();
        isShowInvitaitonCode = "1";
    }

    @Override
    public void onPause() {
        super.onPause();
        isShowInvitaitonCode = "0";
    }

    /**
     * The buy text and the open image run identical logic: a login check first, then either the
     * referral check or direct order creation, depending on isShowInvitaitonCode.
     */
    @OnClick({R.id.vip_zunxiang_buy_tv, R.id.vip_year_zhuanxiang_img, R.id.vip_year_introduce_tv, R.id.vip_no_year_open_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vip_zunxiang_buy_tv:
                if (!AppUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), VerificationLoginActivity.class));
                } else {
                    YouMengUtil.onEvent(mContext,"Vip_Annual_Recharge_Click");
                    if (isShowInvitaitonCode.equals("1")) {
                        showProgressDialog("正在加载中", true);
                        HashMap<String, Object> map = new HashMap<>();
                        mPresenter.postCheckBindInfo(map2RequestBody(map));
                        // Cleared right after the check starts, so later taps during this resume
                        // go straight to order creation.
                        isShowInvitaitonCode = "0";
                    } else {
                        showProgressDialog("正在提交", true);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("virtualProdId", virtualProdId);
                        mPresenter.postCreateVipOrderInfo(map2RequestBody(map));
                    }
                }
                break;
            case R.id.vip_no_year_open_img:
                if (!AppUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), VerificationLoginActivity.class));
                } else {
                    YouMengUtil.onEvent(mContext,"Vip_Annual_Recharge_Click");
                    if (isShowInvitaitonCode.equals("1")) {
                        showProgressDialog("正在加载中", true);
                        HashMap<String, Object> map = new HashMap<>();
                        mPresenter.postCheckBindInfo(map2RequestBody(map));
                        isShowInvitaitonCode = "0";
                    } else {
                        showProgressDialog("正在提交", true);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("virtualProdId", virtualProdId);
                        mPresenter.postCreateVipOrderInfo(map2RequestBody(map));
                    }
                }
                break;
            case R.id.vip_year_introduce_tv:
                // Opens the annual-membership terms page in the in-app web view, titled for the
                // annual plan.
                ZxWebViewActivity.startWebViewActivity(getActivity(), "http://api.vendor.example/#/protocol/annual", "年度会员");
                break;
            case R.id.vip_year_zhuanxiang_img:
                Bundle bundle = new Bundle();
                // topId from the product load becomes category_id, so it is unset until
                // showgetVipProduct has run.
                bundle.putInt("category_id", BasTypeTransformationUtil.stringToInt(topId));
                startNewActivity(NewMembershipExclusiveActivity.class, bundle);
                break;
        }
    }

    /**
     * Message codes for mHandler; SDK_PAY_FLAG messages carry the pay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Receives the SDK payment result for payType 0 on the looper of the thread that created the
     * fragment; msg.obj must be a String-to-String map for PayResult to read.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {


                case SDK_PAY_FLAG: {

                    // The raw result map is wrapped in PayResult so its status and result text can
                    // be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        YouMengUtil.onEvent(mContext,"Vip_Annual_Open_Fix");
                        Bundle bundle = new Bundle();
                        bundle.putString("payMoney", "" + payMoney);
                        bundle.putString("orderNumber", "" + orderNumbers);
                        bundle.putString("vipEndTime", validEndTimeDesc);
                        startNewActivity(VipOrderPayResultActivity.class, bundle);
                    } else {
                        // Any status other than the success code shows the reminder, which can
                        // reopen the pay-method picker for the same order.
                        paymentRemind();
                    }


                    break;
                }
                default:
                    break;
            }
        }

        ;
    };


}
