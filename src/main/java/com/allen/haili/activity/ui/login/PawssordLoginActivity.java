/*
 * Signs a user in with phone number and password, or starts WeChat authorization instead. initData
 * fills the phone field from the launching intent. initView registers the WeChat API and installs
 * watchers that gate the login button. onViewClicked sends a type 3 login request through the
 * presenter, but only once the agreement box is ticked and the phone number passes PatternUtil. On
 * success, showLoginResult stores the bearer token and user fields through SpUtils, posts EventBus
 * messages and closes this screen together with VerificationLoginActivity.
 */
package com.allen.haili.activity.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.PawssordLoginContract;
import com.allen.haili.activity.presenter.PawssordLoginPresenter;
import com.allen.haili.activity.ui.web.ZxWebViewActivity;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.LoginResultBean;
import com.allen.haili.constant.Constants;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.ui.WordReplacement;
import com.allen.haili.utils.AppManager;
import com.allen.haili.utils.PatternUtil;
import com.allen.haili.utils.SpUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PawssordLoginActivity extends BaseMVPCompatActivity<PawssordLoginContract.PawssordLoginPresenter> implements PawssordLoginContract.IPawssordLoginView {

    @BindView(R.id.login_toolbar)
    Toolbar loginToolbar;
    @BindView(R.id.pw_login_phone_et)
    EditText pwLoginPhoneEt;
    @BindView(R.id.pw_login_pw_et)
    EditText pwLoginPwEt;
    @BindView(R.id.pw_login_login_tv)
    TextView pwLoginLoginTv;
    @BindView(R.id.reset_confirm_img)
    ImageView resetConfirmImg;
    /**
     * Password visibility flag kept as a string: "0" means masked and "1" means shown. showHidePw
     * is the only place that reads and flips it.
     */
    String isShowPw = "0";
    @BindView(R.id.place_order_check_xy_img)
    ImageView placeOrderCheckXyImg;
    /**
     * Created in regToWx during initView; weChatLogin relies on it being set.
     */
    private IWXAPI api;
    private String mPhoneNumber;
    /**
     * Read from the CLICK_MY_TABLE_COM extra and false when absent. When true, a successful login
     * also posts a type 2 event, and WeChat login first posts a sticky type 5 event.
     */
    private boolean mClickMyTableCom;
    /**
     * Agreement checkbox state, 0 for unticked and 1 for ticked. The checkbox image toggles it,
     * and the login click refuses to send anything while it is 0.
     */
    private int checkXieYi = 0;

    @Override
    public BasePresenter initPresenter() {
        return PawssordLoginPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pawssord_login;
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
        mClickMyTableCom = getIntent().getBooleanExtra(VerificationLoginActivity.CLICK_MY_TABLE_COM, false);
        // Pre-fills the phone field from the caller. If the extra is missing, the value is null
        // and TextView shows an empty field.
        mPhoneNumber = getIntent().getStringExtra("phoneNumber");
        pwLoginPhoneEt.setText(mPhoneNumber);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        loginToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        regToWx();
        initAgreement();
        initEditText();
    }

    private void initEditText() {
        // The password starts masked with WordReplacement, which matches the initial isShowPw
        // value of "0".
        pwLoginPwEt.setTransformationMethod(new WordReplacement());
        // Both fields get a watcher that calls changeLoginText on every edit, so the button state
        // is recomputed whichever field changes.
        pwLoginPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeLoginText();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        pwLoginPwEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeLoginText();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only the password length decides the button state. With 5 characters the button is gray and
     * unclickable; with 6 it is highlighted and clickable. The phone text is not checked here,
     * only later on click.
     */
    private void changeLoginText() {
        if (!(pwLoginPwEt.getText().length() <= 5)) {
            pwLoginLoginTv.setBackgroundResource(R.drawable.shape_login_select);
            pwLoginLoginTv.setClickable(true);
        } else {
            pwLoginLoginTv.setBackgroundResource(R.drawable.shape_login_gray);
            pwLoginLoginTv.setClickable(false);
        }
    }

    private void initAgreement() {
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, true);
        api.registerApp(Constants.APP_ID);
    }

    @Override
    public void showNetworkError() {

    }

    /**
     * Success path of postLogin. The session data is saved before any event is posted, so a
     * subscriber that reads SpUtils or Constants.TOKEN already sees the new values. Types 6 and 9
     * are always posted; type 2 is posted only when mClickMyTableCom is set.
     */
    @Override
    public void showLoginResult(LoginResultBean loginResultBean) {
        //登录的数据返回.
        hideProgressDialog();
        showToast("登录成功");
        preserveUserData(loginResultBean);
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
        // Closes VerificationLoginActivity as well as this screen, so neither login screen stays
        // on the back stack.
        AppManager.getAppManager().finishActivity(VerificationLoginActivity.class);
        finish();
    }

    @Override
    public void showLoginError(String errorDesc) {
        // Dismisses the dialog opened before postLogin and shows the error text as given.
        hideProgressDialog();
        showToast(errorDesc);
    }

    /**
     * Builds the token as "bearer" followed directly by access_token, with no space: an
     * access_token of "abc" gives "bearerabc". The token is kept in Constants.TOKEN and under two
     * SpUtils keys, together with the user fields from getObj(). A null getObj() makes this throw
     * after the token is already stored.
     */
    private void preserveUserData(LoginResultBean bean) {
        Constants.TOKEN = "bearer" + bean.getAccess_token();
        SpUtils.put(this, Constants.TOKEN, "bearer" + bean.getAccess_token());
        SpUtils.put(this, "my_token", "bearer" + bean.getAccess_token());
        SpUtils.put(this, "userId", bean.getObj().getUserId());
        SpUtils.put(this, "MY_USER_IDS", bean.getObj().getUserId());
        SpUtils.put(this, "MY_USER_MOBILE", bean.getObj().getUserMobile());
        SpUtils.put(this, "user_level", bean.getObj().getLevel());
        SpUtils.put(this, "user_askcode", bean.getObj().getAskCode());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.pw_login_login_tv, R.id.pw_vf_login_tv, R.id.pw_find_login_tv, R.id.pw_wechat_login_tv, R.id.pw_login_user_agree_tv
            , R.id.pw_login_user_polic_tv, R.id.reset_confirm_img, R.id.place_order_check_xy_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pw_login_login_tv://登录
                // Without the agreement ticked, nothing is sent; the keyboard is hidden and a
                // toast asks the user to agree first.
                if (checkXieYi == 0) {
                    showToast("请先阅读并同意用户协议");
                    hiddenKeyboard();
                    return;
                }else {
                    // Only a phone number accepted by PatternUtil.patternPhone reaches the server.
                    // The password length was already gated by changeLoginText.
                    if (PatternUtil.patternPhone(pwLoginPhoneEt.getText().toString())) {
                        showProgressDialog("正在登录", false);
                        // Clears the shared token before the request; preserveUserData sets it
                        // again on success.
                        Constants.TOKEN = "";
                        //密码登录
                        Map<String, Object> map = new HashMap<>();
                        // Type 3 is the password-login form of the request. checkCode and openId
                        // are sent empty because neither a code nor a WeChat id is involved.
                        map.put("type", 3);
                        map.put("checkCode", "");//验证码登录参数
                        map.put("openId", "");
                        map.put("principal", pwLoginPhoneEt.getText().toString());
                        map.put("credentials", pwLoginPwEt.getText().toString());
                        // The progress dialog opened above is dismissed by showLoginResult or
                        // showLoginError.
                        mPresenter.postLogin(map2RequestBody(map));
                    } else {
                        showToast("请输入正确的手机号");
                    }
                }
                break;
            case R.id.pw_vf_login_tv://验证码登录
                // Simply closes this screen to return to the one below it, instead of starting a
                // new activity.
                finish();
                break;
            case R.id.pw_find_login_tv://找回密码
                startActivity(CheckingPhoneActivity.class);
                break;
            case R.id.pw_wechat_login_tv://微信登录
                weChatLogin();
                break;
            case R.id.pw_login_user_agree_tv://用户注册协议
                ZxWebViewActivity.startWebViewActivity(this, "http://app.example/#/protocol/service", "服务协议");
                break;
            case R.id.pw_login_user_polic_tv://隐私政策
                ZxWebViewActivity.startWebViewActivity(this, "http://app.example/#/protocol/privacy", "隐私政策");
                break;
            case R.id.reset_confirm_img:
                showHidePw();
                break;
            // Each click flips both the checkbox image and checkXieYi, keeping the two in step.
            case R.id.place_order_check_xy_img:
                if (checkXieYi == 0) {
                    placeOrderCheckXyImg.setImageResource(R.mipmap.check_xy_have);
                    checkXieYi = 1;
                } else {
                    placeOrderCheckXyImg.setImageResource(R.mipmap.check_xy);
                    checkXieYi = 0;
                }
                break;
        }
    }

    /**
     * Toggles the password between plain text (HideReturnsTransformationMethod) and the
     * WordReplacement mask used in initEditText. After each swap the cursor is put back at the end
     * of the text.
     */
    private void showHidePw() {
        if (isShowPw.equals("0")) {
            //显示
            resetConfirmImg.setImageResource(R.mipmap.yanjing_show);
            //设置EditText文本为可见的
            pwLoginPwEt.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            pwLoginPwEt.setSelection(pwLoginPwEt.getText().length());
            isShowPw = "1";
        } else {
            //隐藏密码
            resetConfirmImg.setImageResource(R.mipmap.yanjing_hide);
            //设置EditText文本为隐藏的
            pwLoginPwEt.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            pwLoginPwEt.setTransformationMethod(new WordReplacement());
            pwLoginPwEt.setSelection(pwLoginPwEt.getText().length());
            isShowPw = "0";
        }
    }

    private void weChatLogin() {
        // The sticky type 5 event is posted even when WeChat is not installed. Because it is
        // sticky, subscribers that register later still receive it.
        if (mClickMyTableCom) {
            EventMessagePost messagePost1 = new EventMessagePost();
            messagePost1.setType(EventMessagePost.WE_CHAT_LOGIN_CLICK_TAB);
            EventBus.getDefault().postSticky(messagePost1);
        }
        if (!api.isWXAppInstalled()) {
            showToast("请安装微信");
        } else {
            // Requests the snsapi_userinfo scope with a fixed state string. The request is only
            // sent when isWXAppInstalled returns true.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_yixian_login";
            api.sendReq(req);
        }
    }
}
