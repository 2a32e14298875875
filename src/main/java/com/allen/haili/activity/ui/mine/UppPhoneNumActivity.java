/*
 * Runs a two-step change of the user's phone number. In step one (mFlag 0) the stored mobile is
 * shown, and an SMS code is requested for it once a captcha in HuakuaiDialog succeeds. That code
 * is then sent to the presenter for checking. A success reply sets mFlag to 1 and swaps the
 * visible form from uppPhoneOne1 to uppPhoneOne2. Step two sends the old mobile, the new number
 * and its code to uppMobile; on success it resets stored values, finishes every activity and
 * starts MainActivity. Both steps share the same captcha, SMS and countdown path, and mFlag picks
 * which form's views are read and which button counts down.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.MainActivity;
import com.allen.haili.activity.contract.SmsCodeContract;
import com.allen.haili.activity.presenter.SmsCodePresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.CheckVcBean;
import com.allen.haili.bean.DiXiangMapBean;
import com.allen.haili.ui.dialog.HuakuaiDialog;
import com.allen.haili.utils.AppManager;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.view.CountDownButton;
import com.dingxiang.mobile.captcha.DXCaptchaEvent;
import com.dingxiang.mobile.captcha.DXCaptchaListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机号
 */
public class UppPhoneNumActivity extends BaseMVPCompatActivity<SmsCodeContract.SmsCodePresenter> implements SmsCodeContract.SmsCodeView {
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
    @BindView(R.id.upp_phone_num_tv1)
    TextView uppPhoneNumTv1;
    @BindView(R.id.upp_phone_num_tv2)
    TextView uppPhoneNumTv2;
    @BindView(R.id.upp_phone_num_tv3)
    TextView uppPhoneNumTv3;
    @BindView(R.id.upp_phone_num_tv4)
    TextView uppPhoneNumTv4;
    @BindView(R.id.upp_phone_num_tv5)
    EditText uppPhoneNumTv5;
    @BindView(R.id.upp_phone_num_submit_tv)
    TextView uppPhoneNumSubmitTv;
    @BindView(R.id.upp_phone_one1)
    LinearLayout uppPhoneOne1;
    @BindView(R.id.upp_phone_num_tv33)
    TextView uppPhoneNumTv33;
    @BindView(R.id.upp_phone_num_tv44)
    TextView uppPhoneNumTv44;
    @BindView(R.id.upp_phone_num_tv55)
    EditText uppPhoneNumTv55;
    @BindView(R.id.upp_phone_one2)
    LinearLayout uppPhoneOne2;
    /**
     * inputCode keeps the step-one code sent for checking; inputCode22 keeps the step-two code
     * sent with the change request.
     */
    private String inputCode,inputCode22;//输入的验证码
    /**
     * 0 while the current number is being verified and 1 once the server accepts that code;
     * nothing here sets it back to 0, so step one is not shown again.
     */
    private int mFlag=0;

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // titleBar pads the header layout below the status bar, and statusBarDarkFont(true) draws
        // the status bar icons dark.
        ImmersionBar.with(this).titleBar(unifiedHeadBarTopLayout).statusBarDarkFont(true).init();
    }
    @Override
    public BasePresenter initPresenter() {
        return SmsCodePresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upp_phone_num;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("修改手机号");
        // String concatenation turns a null stored value into the text "null" instead of throwing.
        uppPhoneNumTv3.setText(""+SpUtils.getValue("MY_USER_MOBILE"));
    }


    @OnClick({R.id.unified_head_back_layout, R.id.upp_phone_num_submit_tv, R.id.upp_phone_num_tv4,R.id.upp_phone_num_tv44})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                //返回
                closeActivity(this);
                break;
            case R.id.upp_phone_num_submit_tv:
                //提交
                if(mFlag==0){
                    String mPhone = uppPhoneNumTv3.getText().toString().trim();
                    String inputCode2 = uppPhoneNumTv5.getText().toString().trim();
                    // Only step one checks for empty input; because of the trim, a code of spaces
                    // counts as empty.
                    if (TextUtils.isEmpty(inputCode2)) {
                        showToast("请输入验证码");
                        return;
                    }
                    inputCode=inputCode2;
                    mPresenter.checkValidCode(inputCode, mPhone,mContext);
                }else{
                    // In step two the old mobile comes from stored preferences, and the new number
                    // and code from the second form; map2RequestBody turns the map into the
                    // request body.
                    String newMobile = uppPhoneNumTv33.getText().toString().trim();
                    inputCode22 = uppPhoneNumTv55.getText().toString().trim();
                    Map<String, String> map2 = new HashMap<>();
                    map2.put("mobile", ""+SpUtils.getValue("MY_USER_MOBILE"));
                    map2.put("newMobile", ""+newMobile);
                    map2.put("code", ""+inputCode22);
                    mPresenter.uppMobile(map2RequestBody(map2),mContext);
                }
                break;
            case R.id.upp_phone_num_tv4:
                //获取验证码
                String mPhone = uppPhoneNumTv3.getText().toString().trim();
                showHKDialog(mPhone);
                break;
            case R.id.upp_phone_num_tv44:
                //获取验证码
                String mPhone22 = uppPhoneNumTv33.getText().toString().trim();
                showHKDialog(mPhone22);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the captcha dialog and requests an SMS for val only when the captcha reports success;
     * every other event is ignored and the dialog stays open.
     */
    public void showHKDialog(String val) {
        Bundle arguments = new Bundle();
        //更多参数配置
        arguments.putBoolean("dialog_back", true);
        arguments.putBoolean("dialog_cancelable_touch_out_side", true);
        // getConfig supplies the dialog's language and style settings.
        arguments.putSerializable("config", getConfig());
        arguments.putString("appId", "YOUR_DX_APP_ID");
        final HuakuaiDialog baseDialogFragment = HuakuaiDialog.newInstance(HuakuaiDialog.class, arguments);
        baseDialogFragment.show(getSupportFragmentManager(), HuakuaiDialog.class.getName());
        DXCaptchaListener l = new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView webview, DXCaptchaEvent event, Map<String, String> callbackMsg) {
                switch (event) {
                    case DXCAPTCHA_SUCCESS:
                        //验证通过后返回的token
                        String token = callbackMsg.get("token");

                        if (baseDialogFragment != null) {
                            baseDialogFragment.dismiss();
                        }
                        getCode(val,token);
                        break;
                    default:
                        break;
                }
            }
        };
        baseDialogFragment.setListener(l);
    }

    /**
     * Sends mobile and dxToken together; the reply arrives in showSmsResult, which starts the
     * countdown only on success.
     */
    private void getCode(String val, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", ""+val);
        map.put("dxToken", ""+token);
        LogUtils.logd("发送验证码：" + map);
        //获取短信验证码
        mPresenter.getSms(map2RequestBody(map), mContext);

    }

    /**
     * The countdown runs on the button that asked for the code: with mFlag 0 it is uppPhoneNumTv4,
     * and after step one it is uppPhoneNumTv44.
     */
    private void getVerificationCode() {
        if(mFlag==0){
            CountDownButton mButton = new CountDownButton();
            mButton.init(mContext, uppPhoneNumTv4, R.color.white, R.color.white, R.color.color_FF2F00, R.color.color_FF2F00);
            mButton.start();
        }else{
            CountDownButton mButton = new CountDownButton();
            mButton.init(mContext, uppPhoneNumTv44, R.color.white, R.color.white, R.color.color_FF2F00, R.color.color_FF2F00);
            mButton.start();
        }
    }

    /**
     * Passes language "cn" together with empty customStyle and customLanguage maps, so no colours
     * or texts are overridden.
     */
    public DiXiangMapBean getConfig() {
        DiXiangMapBean diXiangMapBean=new DiXiangMapBean();
        //颜色配置（空）
        HashMap<String, String> customStyle = new HashMap<>();

        //自定义文案配置（空）
        HashMap<String, String> customLanguage = new HashMap<>();

        //其他配置
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("customLanguage",customLanguage);
        hashMap.put("customStyle",customStyle);
        hashMap.put("language", "cn");

        diXiangMapBean.setMap(hashMap);
        return diXiangMapBean;
    }
    @Override
    public void showSmsResult(BaseResBean mBaseResBean) {
        // A null reply does nothing; a failed reply shows the server's message as a toast.
        if (mBaseResBean != null) {
            if (mBaseResBean.success()) {
                showToast("发送成功");
                getVerificationCode();
            } else {
                showToast("" + mBaseResBean.getMsg());
            }
        }
    }

    @Override
    public void showSmsError(String errorMessage) {
        showToast("网络异常");
    }

    @Override
    public void showCheckValidCodeResult(CheckVcBean mCheckVcBean) {
        if (mCheckVcBean != null) {
            // Comparing "1" with the code's string form works whether getCode returns a number or
            // a string.
            if ("1".equals(""+mCheckVcBean.getCode())) {
                mCheckVcBean.getObj().getCodeX();
                // mFlag is set before the forms swap, so the next submit click goes to uppMobile
                // with the second form's values.
                mFlag=1;
                // Restyles the step indicators: tv1 gets the dark text on grey, and tv2 gets white
                // text on dark to mark step two.
                uppPhoneNumTv1.setTextColor(mContext.getResources().getColor(R.color.color_ff333333));
                uppPhoneNumTv1.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_FFD8D8D8));

                uppPhoneNumTv2.setTextColor(mContext.getResources().getColor(R.color.text_color_ffffffff));
                uppPhoneNumTv2.setBackgroundColor(mContext.getResources().getColor(R.color.color_ff333333));
                uppPhoneNumSubmitTv.setText("提交");
                // Hides the current-number form and shows the new-number form.
                AppUtils.setMyViewIsGone(uppPhoneOne1);
                AppUtils.setMyViewIsVisibity(uppPhoneOne2);

            } else {
                showToast(""+mCheckVcBean.getMsg());
            }
        }
    }

    @Override
    public void showCheckValidCodeError(String errorMessage) {
    }

    @Override
    public void uppMobileResult(BaseResBean mBaseResBean) {
        if (mBaseResBean != null) {
            if (mBaseResBean.success()) {
                showToast("修改成功");
                // After a successful change, clearShardInfo runs and then isFirstEnter and
                // isFirstXiyi are written back as false. Every open activity is then finished, and
                // MainActivity starts as the only screen.
                SpUtils.clearShardInfo();
                SpUtils.putValue("isFirstEnter", false);
                SpUtils.putValue("isFirstXiyi", false);
                AppManager.getAppManager().finishAllActivity();
                startNActivity(MainActivity.class);
            } else {
                showToast("" + mBaseResBean.getMsg());
            }
        }
    }

    @Override
    public void uppMobileError(String errorMessage) {
        showToast("网络异常");
    }

    @Override
    public void showNetworkError() {
    }
}
