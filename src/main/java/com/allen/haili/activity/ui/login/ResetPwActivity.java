/*
 * Lets the user set a new password after phone verification, then signs in with it. initData takes
 * the phone number and verification code from the intent extras. Both password fields start
 * masked, and TextChange keeps the complete button disabled until both are filled. On success,
 * showUpdatePwResult closes the verification screens and logs in at once with type 3 and the new
 * password. showLoginResult then stores the session, closes both login screens, posts a type 2
 * event and finishes.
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
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.ResetPwContract;
import com.allen.haili.activity.presenter.ResetPwPresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.LoginResultBean;
import com.allen.haili.bean.SendVcBean;
import com.allen.haili.constant.Constants;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.ui.WordReplacement;
import com.allen.haili.utils.AppManager;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.SpUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ResetPwActivity extends BaseMVPCompatActivity<ResetPwContract.Presenter> implements ResetPwContract.View {

    /**
     * Extra keys for the phone number and the code. If the extras are missing, getPhone and
     * checkCode stay null and are sent that way.
     */
    public static final String GET_PHONE = "get_phone";
    public static String CHECK_CODE = "check_code";
    @BindView(R.id.login_toolbar)
    Toolbar loginToolbar;
    /**
     * Despite its name, this field holds the new password: it is sent as both password and
     * credentials.
     */
    @BindView(R.id.pw_login_phone_et)
    EditText pwLoginPhoneEt;
    @BindView(R.id.reset_confirm_et)
    EditText resetConfirmEt;
    @BindView(R.id.reset_complete_tv)
    TextView resetCompleteTv;
    @BindView(R.id.reset_input_img)
    ImageView resetInputImg;
    @BindView(R.id.reset_confirm_img)
    ImageView resetConfirmImg;
    /**
     * Visibility flags, "0" for masked and "1" for shown: password belongs to pwLoginPhoneEt and
     * cofPassword to resetConfirmEt.
     */
    String password = "0";
    String cofPassword = "0";
    private String getPhone;
    private String checkCode;

    @Override
    public BasePresenter initPresenter() {
        return ResetPwPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pw;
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
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getPhone = extras.getString(GET_PHONE);
            checkCode = extras.getString(CHECK_CODE);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        loginToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both fields start masked with WordReplacement, matching the initial "0" flags.
        pwLoginPhoneEt.setTransformationMethod(new WordReplacement());
        resetConfirmEt.setTransformationMethod(new WordReplacement());
        pwLoginPhoneEt.addTextChangedListener(new TextChange());
        resetConfirmEt.addTextChangedListener(new TextChange());
        // Stays disabled until TextChange finds text in both fields, so an empty form cannot be
        // submitted.
        resetCompleteTv.setEnabled(false);
    }

    @Override
    public void showNetworkError() {

    }

    @OnClick({R.id.reset_input_img, R.id.reset_confirm_img, R.id.reset_complete_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_input_img:
                showHidePw(pwLoginPhoneEt, password, resetInputImg);
                break;
            case R.id.reset_confirm_img:
                showHidePw(resetConfirmEt, cofPassword, resetConfirmImg);
                break;
            case R.id.reset_complete_tv://重置密码
                // The two entries are not compared here; both go into the request exactly as
                // typed, along with the phone number and code from the intent.
                showProgressDialog("正在修改", false);
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", getPhone);
                map.put("code", checkCode);
                map.put("password", pwLoginPhoneEt.getText().toString());
                map.put("confirmPassword", resetConfirmEt.getText().toString());
                mPresenter.postUpdatePw(map2RequestBody(map));
                break;
        }
    }

    /**
     * isShowPw receives a copy of the current flag, so assigning to it would not change the field.
     * The method instead checks which EditText it was given and writes password or cofPassword.
     * Example: with cofPassword "0", clicking reset_confirm_img shows the confirmation text and
     * sets cofPassword to "1".
     */
    private void showHidePw(EditText editText, String isShowPw, ImageView ivIsShowPw) {
        if (isShowPw.equals("0")) {
            //显示
            ivIsShowPw.setImageResource(R.mipmap.yanjing_show);
            //设置EditText文本为可见的
            editText.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            editText.setSelection(editText.getText().length());
            if (editText == pwLoginPhoneEt) {
                password = "1";
            } else {
                cofPassword = "1";
            }
        } else {
            //隐藏密码
            ivIsShowPw.setImageResource(R.mipmap.yanjing_hide);
            //设置EditText文本为隐藏的
            editText.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            editText.setTransformationMethod(new WordReplacement());
            editText.setSelection(editText.getText().length());
            if (editText == pwLoginPhoneEt) {
                password = "0";
            } else {
                cofPassword = "0";
            }
        }
    }

    @Override
    public void showUpdatePwResult(BaseResBean baseResBean) {
        hideProgressDialog();
        AppManager.getAppManager().finishActivity(VerificationInputActivity.class);
        AppManager.getAppManager().finishActivity(CheckingPhoneActivity.class);
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("checkCode", "");//验证码登录参数
        map.put("openId", "");
        map.put("principal", getPhone);
        map.put("credentials", pwLoginPhoneEt.getText().toString());
        mPresenter.postLogin(map2RequestBody(map));
        showToast("修改成功");
    }

    @Override
    public void showUpdatePwError(String errorDesc) {
        hideProgressDialog();
        showToast(errorDesc);
    }

    @Override
    public void showSendVcResult(SendVcBean sendVcBean) {
        hideProgressDialog();
        showToast(sendVcBean.getMsg());
    }

    @Override
    public void showSendVcResultError(String errorDesc) {
        hideProgressDialog();
        showToast(errorDesc);
    }

    /**
     * The session is stored before both login screens are closed and the type 2 event is posted.
     * Unlike the password login screen, this always posts type 2 and never types 6 or 9.
     */
    @Override
    public void showLoginResult(LoginResultBean loginResultBean) {
        preserveUserData(loginResultBean);
        AppManager.getAppManager().finishActivity(VerificationLoginActivity.class);
        AppManager.getAppManager().finishActivity(PawssordLoginActivity.class);
        EventMessagePost messagePost = new EventMessagePost();
        messagePost.setType(EventMessagePost.MY_LOGIN_SUCCESS);
        EventBus.getDefault().post(messagePost);
        finish();
    }

    /**
     * Stores the session the same way as the password login screen: "bearer" plus access_token
     * with no space, kept in Constants.TOKEN and SpUtils, plus the user fields from getObj().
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
    public void showLoginError(String errorDesc) {
        showToast(errorDesc);
    }

    /**
     * A single watcher class used for both fields. It reads both EditTexts instead of the edited
     * text, so the same check runs whichever field changed.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button is enabled only when NotNull.isNotNull accepts both texts; clearing
            // either field turns it gray and disables it again.
            if (NotNull.isNotNull(pwLoginPhoneEt.getText().toString()) && NotNull.isNotNull(resetConfirmEt.getText().toString())) {
                resetCompleteTv.setBackgroundResource(R.drawable.shape_login_select);
                resetCompleteTv.setEnabled(true);
            } else {
                resetCompleteTv.setBackgroundResource(R.drawable.shape_login_gray);
                resetCompleteTv.setEnabled(false);
            }
        }
    }
}
