/*
 * Entry screen of login: the phone number for an SMS-code login (or registration), with the
 * agreement tick. "获取验证码" opens VerificationInputActivity with the number; the other links open
 * the password login, WeChat authorization and the two agreement pages. Every "please log in"
 * path of the app starts here; the login screens close it through AppManager once signed in.
 */
package com.allen.haili.activity.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.VerificationLoginContract;
import com.allen.haili.activity.presenter.VerificationLoginPresenter;
import com.allen.haili.activity.ui.web.ZxWebViewActivity;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.constant.Constants;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.utils.PatternUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class VerificationLoginActivity extends BaseMVPCompatActivity<VerificationLoginContract.VerificationLoginPresenter> implements VerificationLoginContract.IVerificationLoginView {

    /**
     * Boolean extra (true when absent, as the Mine tab starts it): the login was asked for by a tap
     * on the Mine tab; passed on to the next login screen, which then posts the type 2 event after
     * signing in.
     */
    public static final String CLICK_MY_TABLE_COM = "click_my_table_com";

    @BindView(R.id.login_toolbar)
    Toolbar loginToolbar;
    @BindView(R.id.vf_login_phone_et)
    EditText vfLoginPhoneEt;
    @BindView(R.id.vc_login_login_tv)
    TextView vcLoginLoginTv;
    @BindView(R.id.place_order_check_xy_img)
    ImageView placeOrderCheckXyImg;

    private IWXAPI api;
    private boolean mClickMyTableCom;
    /**
     * 协议勾选 0未勾选 1已勾选
     */
    private int checkXieYi = 0;

    @Override
    public BasePresenter initPresenter() {
        return VerificationLoginPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_login;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(loginToolbar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        mClickMyTableCom = getIntent().getBooleanExtra(CLICK_MY_TABLE_COM, true);
        vfLoginPhoneEt.setText(getIntent().getStringExtra("phoneNumber"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        loginToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, true);
        api.registerApp(Constants.APP_ID);
    }

    @Override
    public void showNetworkError() {

    }

    @OnClick({R.id.vc_login_login_tv, R.id.place_order_check_xy_img, R.id.vc_wechat_login_tv, R.id.vc_pw_login_tv,
            R.id.pw_login_user_agree_tv, R.id.pw_login_user_polic_tv})
    public void onViewClicked(View view) {
        String phone = vfLoginPhoneEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.vc_login_login_tv://获取验证码
                if (checkXieYi == 0) {
                    showToast("请先阅读并同意用户协议");
                    hiddenKeyboard();
                } else if (!PatternUtil.patternPhone(phone)) {
                    showToast("请输入正确的手机号");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("phoneNumber", phone);
                    bundle.putBoolean(CLICK_MY_TABLE_COM, mClickMyTableCom);
                    startNActivity(VerificationInputActivity.class, bundle);
                }
                break;
            case R.id.place_order_check_xy_img:
                checkXieYi = 1 - checkXieYi;
                placeOrderCheckXyImg.setImageResource(checkXieYi == 1 ? R.mipmap.check_xy_have : R.mipmap.check_xy);
                break;
            case R.id.vc_wechat_login_tv://微信登录
                if (mClickMyTableCom) {
                    EventMessagePost messagePost = new EventMessagePost();
                    messagePost.setType(EventMessagePost.WE_CHAT_LOGIN_CLICK_TAB);
                    EventBus.getDefault().postSticky(messagePost);
                }
                if (!api.isWXAppInstalled()) {
                    showToast("请安装微信");
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_yixian_login";
                    api.sendReq(req);
                }
                break;
            case R.id.vc_pw_login_tv://密码登录
                Bundle bundle = new Bundle();
                bundle.putString("phoneNumber", phone);
                bundle.putBoolean(CLICK_MY_TABLE_COM, mClickMyTableCom);
                startNActivity(PawssordLoginActivity.class, bundle);
                break;
            case R.id.pw_login_user_agree_tv://用户注册协议
                ZxWebViewActivity.startWebViewActivity(this, "http://app.example/#/protocol/service", "服务协议");
                break;
            case R.id.pw_login_user_polic_tv://隐私政策
                ZxWebViewActivity.startWebViewActivity(this, "http://app.example/#/protocol/privacy", "隐私政策");
                break;
            default:
                break;
        }
    }
}
