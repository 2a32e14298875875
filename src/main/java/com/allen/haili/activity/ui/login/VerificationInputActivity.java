/*
 * Second step of the SMS-code login: checks the number (checkUser), sends the code (sms/send) and,
 * once six digits are typed, checks them (checkValidCode, code first). For a login the code is then
 * sent with /appLogin (an unknown number registers; with an openId from WeChat the account is
 * bound); for a forgotten password (RESET_PW) it opens ResetPwActivity with the number and code.
 */
package com.allen.haili.activity.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.activity.contract.VerificationInputContract;
import com.allen.haili.activity.presenter.VerificationInputPresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.CheckUserBean;
import com.allen.haili.bean.CheckVcBean;
import com.allen.haili.bean.LoginResultBean;
import com.allen.haili.bean.SendVcBean;
import com.allen.haili.constant.Constants;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.ui.PasswordInputView;
import com.allen.haili.utils.AppManager;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.view.CountDownButton;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VerificationInputActivity extends BaseMVPCompatActivity<VerificationInputContract.VerificationInputPresenter> implements VerificationInputContract.VerificationInputView {

    /**
     * Boolean extra: the code is for resetting a forgotten password, not for logging in.
     */
    public static final String RESET_PW = "reset_pw";

    private TextView verificationInputAgainTv2;
    private PasswordInputView verificationInputVcPi;
    private String mPhone;
    /**
     * WeChat openId from the bind-phone screen, "" for a plain login.
     */
    private String mOpenId;
    private boolean mClickMyTableCom;
    private boolean mResetPw;

    @Override
    public BasePresenter initPresenter() {
        return VerificationInputPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_input2;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(findViewById(R.id.unified_head_bar_top_layout))
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPhone = getIntent().getStringExtra("phoneNumber");
        mOpenId = "" + (getIntent().hasExtra("openId") ? getIntent().getStringExtra("openId") : "");
        mClickMyTableCom = getIntent().getBooleanExtra(VerificationLoginActivity.CLICK_MY_TABLE_COM, false);
        mResetPw = getIntent().getBooleanExtra(RESET_PW, false);
        ((TextView) findViewById(R.id.unified_head_title_tx)).setText(mResetPw ? "找回密码" : "验证码登录");
        ((TextView) findViewById(R.id.verification_input_phone_tv)).setText("已发送至" + mPhone);
        verificationInputAgainTv2 = findViewById(R.id.verification_input_again_tv2);
        verificationInputVcPi = findViewById(R.id.verification_input_vc_pi);
        findViewById(R.id.unified_head_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        verificationInputAgainTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVc();
            }
        });
        verificationInputVcPi.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String code) {
                showProgressDialog("正在校验", false);
                //先验证码，后手机号
                mPresenter.getCheckVcCode(code, mPhone);
            }
        });
        mPresenter.getCheckUserRegister(mPhone, 1);
    }

    private void sendVc() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mPhone);
        mPresenter.postSendVc(map2RequestBody(map));
    }

    @Override
    public void showNetworkError() {
        showToast("网络异常");
    }

    @Override
    public void showgetCheckUserRegister(CheckUserBean result) {
        sendVc();
    }

    @Override
    public void showgetCheckUserRegisterError(String msg) {
        showToast(msg);
    }

    @Override
    public void showSendVcResult(SendVcBean result) {
        showToast("发送成功");
        CountDownButton countDownButton = new CountDownButton();
        countDownButton.init(mContext, verificationInputAgainTv2, R.color.white, R.color.white,
                R.color.color_FF2F00, R.color.color_FF2F00);
        countDownButton.start();
    }

    @Override
    public void showSendVcResultError(String msg) {
        showToast(msg);
    }

    @Override
    public void showCheckVcCodeResult(CheckVcBean result) {
        String code = verificationInputVcPi.getText().toString();
        if (mResetPw) {
            hideProgressDialog();
            Bundle bundle = new Bundle();
            bundle.putString(ResetPwActivity.GET_PHONE, mPhone);
            bundle.putString(ResetPwActivity.CHECK_CODE, code);
            startNActivity(ResetPwActivity.class, bundle);
            return;
        }
        Constants.TOKEN = "";
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);//验证码登录
        map.put("checkCode", code);
        map.put("openId", mOpenId);
        map.put("principal", mPhone);
        map.put("credentials", "");
        mPresenter.postLogin(map2RequestBody(map));
    }

    @Override
    public void showCheckVcCodeResultError(String msg) {
        hideProgressDialog();
        showToast(msg);
        verificationInputVcPi.setText("");
    }

    @Override
    public void showLoginResult(LoginResultBean bean) {
        hideProgressDialog();
        showToast("登录成功");
        Constants.TOKEN = "bearer" + bean.getAccess_token();
        SpUtils.put(this, "my_token", "bearer" + bean.getAccess_token());
        SpUtils.put(this, "userId", bean.getObj().getUserId());
        SpUtils.put(this, "MY_USER_IDS", bean.getObj().getUserId());
        SpUtils.put(this, "MY_USER_MOBILE", bean.getObj().getUserMobile());
        SpUtils.put(this, "user_level", bean.getObj().getLevel());
        SpUtils.put(this, "user_askcode", bean.getObj().getAskCode());
        if (mClickMyTableCom) {
            EventMessagePost messagePost2 = new EventMessagePost();
            messagePost2.setType(EventMessagePost.MY_LOGIN_SUCCESS);
            EventBus.getDefault().post(messagePost2);
        }
        EventMessagePost eventMessagePost = new EventMessagePost();
        eventMessagePost.setType(EventMessagePost.LOGIN_PUSH_BIND);
        EventBus.getDefault().post(eventMessagePost);
        EventMessagePost messagePost3 = new EventMessagePost();
        messagePost3.setType(EventMessagePost.LOGIN_NEW_PERSON);
        EventBus.getDefault().post(messagePost3);
        AppManager.getAppManager().finishActivity(VerificationLoginActivity.class);
        AppManager.getAppManager().finishActivity(BindPhoneActivity.class);
        finish();
    }

    @Override
    public void showLoginError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }
}
