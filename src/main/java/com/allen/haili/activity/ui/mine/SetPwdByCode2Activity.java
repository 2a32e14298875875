/*
 * Middle screen of the reset-by-SMS flow. On opening, it requests an SMS code for the mobile
 * number passed in, using a captcha token from the previous screen, then waits for the user to
 * type the code. When input completes, it finishes SetPwdByCodeActivity and itself, and opens
 * SetPwd2Activity with the number and code. Resending goes through a captcha dialog whose success
 * token triggers a new SMS request. A confirmed send starts a countdown on the resend text.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.SmsCodeContract;
import com.allen.haili.activity.presenter.SmsCodePresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.CheckVcBean;
import com.allen.haili.bean.DiXiangMapBean;
import com.allen.haili.ui.PasswordInputView;
import com.allen.haili.ui.dialog.HuakuaiDialog;
import com.allen.haili.utils.AppManager;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.view.CountDownButton;
import com.dingxiang.mobile.captcha.DXCaptchaEvent;
import com.dingxiang.mobile.captcha.DXCaptchaListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

public class SetPwdByCode2Activity extends BaseMVPCompatActivity<SmsCodeContract.SmsCodePresenter> implements SmsCodeContract.SmsCodeView {
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadTitleRightTx;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    @BindView(R.id.bind_phone_hello_tv)
    TextView bindPhoneHelloTv;
    @BindView(R.id.verification_input_phone_tv)
    TextView verificationInputPhoneTv;
    @BindView(R.id.verification_input_vc_pi)
    PasswordInputView verificationInputVcPi;
    @BindView(R.id.verification_input_again_tv2)
    TextView verificationInputAgainTv2;
    /**
     * Captcha token from the previous screen, used for the first SMS request only. Resends use the
     * token returned by the dialog instead.
     */
    private String HToken;
    private String eMobile, inputCode;

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(unifiedHeadBarTopLayout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public BasePresenter initPresenter() {
        return SmsCodePresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_input2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //隐藏顶部标题
        AppUtils.setMyViewIsInVisibity(unifiedHeadTitleTx);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The incoming keys are phoneNum and HToken. The keys handed on to SetPwd2Activity are
            // eMobile and inputCode.
            eMobile = bundle.getString("phoneNum");
            HToken = bundle.getString("HToken");
            verificationInputPhoneTv.setText("已发送至" + eMobile);
        }
        // Sends the first code request as soon as the view is set up, before the user does
        // anything.
        getCode(HToken);
        verificationInputVcPi.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String s) {
                // The typed code is forwarded as is, with no server check on this screen.
                // SetPwd2Activity submits it together with the new password.
                inputCode = s;
                Bundle bundle = new Bundle();
                bundle.putString("eMobile", "" + eMobile);
                bundle.putString("inputCode", "" + inputCode);
                // SetPwdByCodeActivity is finished through AppManager and this activity through
                // finish(). Neither is meant to remain beneath SetPwd2Activity.
                AppManager.getAppManager().finishActivity(SetPwdByCodeActivity.class);
                startNActivity(SetPwd2Activity.class, bundle);
                finish();
            }
        });
    }

    @Override
    public void showNetworkError() {

    }

    @OnClick({R.id.unified_head_back_layout, R.id.verification_input_again_tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(SetPwdByCode2Activity.this);
                break;
            case R.id.verification_input_again_tv2:
                // A resend needs a fresh captcha token, so the SMS request only goes out after the
                // dialog reports success.
                showHKDialog(eMobile);
                break;
            default:
                break;
        }
    }

    /**
     * Shared by the first request and every resend. token is whichever captcha token is current,
     * and eMobile is read at call time.
     */
    private void getCode(String token) {
        Map<String, String> maps = new HashMap<>();
        maps.put("mobile", "" + eMobile);
        maps.put("dxToken", "" + token);
        LogUtils.logd("发送验证码："+maps);
        mPresenter.getSms(map2RequestBody(maps), mContext);
    }

    private void getVerificationCode() {
        // A new CountDownButton is created for each confirmed send. The same drawable and colour
        // are passed for both of its states.
        CountDownButton countDownButton = new CountDownButton();
        countDownButton.init(mContext, verificationInputAgainTv2,
                R.drawable.shape_login_select,
                R.drawable.shape_login_select,
                R.color.white, R.color.white);
        countDownButton.start();
    }

    @Override
    public void showSmsResult(BaseResBean baseResBean) {
        // The countdown starts only on a reply whose success() holds. Otherwise the server message
        // is shown and no countdown begins.
        if (baseResBean != null && baseResBean.success()) {
            showToast("发送成功");
            getVerificationCode();
        } else if (baseResBean != null) {
            showToast("" + baseResBean.getMsg());
        }

    }

    @Override
    public void showSmsError(String s) {

    }

    @Override
    public void uppMobileResult(BaseResBean baseResBean) {

    }

    @Override
    public void uppMobileError(String s) {

    }

    @Override
    public void showCheckValidCodeResult(CheckVcBean vcBean) {
        // Compares the code as text, so a numeric or string 1 both match. The long from getCodeX
        // is then forwarded as text, the same way the typed code is.
        if (vcBean != null && "1".equals("" + vcBean.getCode())) {
            long inputPwd = vcBean.getObj().getCodeX();
            Bundle bundle = new Bundle();
            bundle.putString("eMobile", "" + eMobile);
            bundle.putString("inputCode", "" + inputPwd);
            AppManager.getAppManager().finishActivity(SetPwdByCodeActivity.class);
            startNActivity(SetPwd2Activity.class, bundle);
            finish();
        } else if (vcBean != null) {
            showToast("" + vcBean.getMsg());
        }
    }

    @Override
    public void showCheckValidCodeError(String s) {

    }

    public void showHKDialog(String phone) {
        Bundle bundle = new Bundle();
        // Lets back press and outside touch close the captcha dialog. config carries the
        // DiXiangMapBean built by getConfig.
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putSerializable("config", getConfig());
        /*获取你的appId*/
        bundle.putString("appId", "YOUR_DX_CAPTCHA_APP_ID");

        final HuakuaiDialog baseDialogFragment = HuakuaiDialog.newInstance(HuakuaiDialog.class, bundle);
        baseDialogFragment.show(getSupportFragmentManager(), HuakuaiDialog.class.getName());
        // The listener is attached after show(). Any event other than DXCAPTCHA_SUCCESS falls
        // through the switch and is ignored.
        baseDialogFragment.setListener(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView webView, DXCaptchaEvent dxCaptchaEvent, Map<String, String> map) {
                switch (dxCaptchaEvent) {
                    case DXCAPTCHA_SUCCESS:
                        //验证通过，拿到token后重新发送验证码
                        String token = map.get("token");
                        // The dialog is closed before the new request, and the token from the
                        // event map becomes the dxToken sent by getCode.
                        if (baseDialogFragment != null) {
                            baseDialogFragment.dismiss();
                        }
                        getCode(token);
                        break;
                }
            }
        });

    }

    /**
     * Builds the captcha config from empty custom language and style maps plus language cn. It is
     * wrapped in a DiXiangMapBean so the config can be placed in the bundle with putSerializable.
     */
    public DiXiangMapBean getConfig() {
        DiXiangMapBean bean = new DiXiangMapBean();
        Map<String, String> map = new HashMap<>();
        Map<String, String> customLanguage = new HashMap<>();
        HashMap<String, Object> configMap = new HashMap<>();
        //自定义语言
        configMap.put("customLanguage", customLanguage);
        //自定义样式
        configMap.put("customStyle", map);
        //使用的语言
        configMap.put("language", "cn");
        bean.setMap(configMap);
        return bean;
    }
}
