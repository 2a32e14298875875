/*
 * Lets the signed-in user start a password reset by retyping their phone number. The number is
 * checked against the mobile stored in SpUtils, and on a match a slider captcha dialog is shown.
 * initView attaches a watcher that shows or hides the clear icon as the field changes.
 * onViewClicked handles the back, clear and submit taps, and submit calls showHKDialog, which
 * builds the dialog arguments with getConfig. A successful captcha event dismisses the dialog and
 * opens SetPwdByCode2Activity with the number and the captcha token.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.DiXiangMapBean;
import com.allen.haili.constant.Constants;
import com.allen.haili.ui.dialog.HuakuaiDialog;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.SpUtils;
import com.dingxiang.mobile.captcha.DXCaptchaEvent;
import com.dingxiang.mobile.captcha.DXCaptchaListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 密码设置 页面
 */
public class SetPwdByCodeActivity extends BaseMVPCompatActivity {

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
    @BindView(R.id.set_pwd_by_code_img1)
    ImageView setPwdByCodeImg1;
    @BindView(R.id.set_pwd_by_code_phone_tv)
    EditText setPwdByCodePhoneTv;
    @BindView(R.id.set_pwd_by_code_img2)
    ImageView setPwdByCodeImg2;
    @BindView(R.id.set_pwd_by_code_submit_tv)
    TextView setPwdByCodeSubmitTv;


    /**
     * Returns no presenter; this screen makes no presenter calls of its own.
     */
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd_by_code;
    }

    @Override
    protected void initImmbar() {
        // The base setup runs first, then ImmersionBar fits the top layout under the status bar
        // and switches the status bar text to dark.
        super.initImmbar();
        //沉浸式状态栏设置 默认字体深色
        ImmersionBar.with(this)
                .titleBar(unifiedHeadBarTopLayout)
                //默认状态栏字体颜色为黑色
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("密码设置");

        //输入过程 小图标切换可见
        setPwdByCodePhoneTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the field is cleared to empty, the clear icon is hidden.
                if (s != null) {
                    String str = s.toString();
                    if (!TextUtils.isEmpty(str)) {
                        // Whitespace-only text such as "   " passes the isEmpty check but trims to
                        // length 0, so it still hides the clear icon.
                        if (str.trim().length() > 0) {
                            AppUtils.setMyViewIsVisibity(setPwdByCodeImg2);
                        } else {
                            AppUtils.setMyViewIsGone(setPwdByCodeImg2);
                        }
                    } else {
                        AppUtils.setMyViewIsGone(setPwdByCodeImg2);
                    }
                }
            }
        });
    }

    @OnClick({R.id.unified_head_back_layout, R.id.set_pwd_by_code_img2, R.id.set_pwd_by_code_submit_tv})
    public void onViewClicked(View view) {
        // Assigned only in the submit branch, where it is compared with the typed number.
        String storedMobile;
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(SetPwdByCodeActivity.this);
                break;
            // Clearing the field fires the watcher above with empty text, which hides this clear
            // icon again.
            case R.id.set_pwd_by_code_img2:
                //清空输入框内容
                setPwdByCodePhoneTv.setText("");
                break;
            case R.id.set_pwd_by_code_submit_tv:
                // Leading and trailing spaces are trimmed so they don't break the equality check
                // below, but spaces inside the number are kept.
                final String typedMobile = setPwdByCodePhoneTv.getText().toString().trim();

                storedMobile = SpUtils.getValue("MY_USER_MOBILE");
                // The empty check runs before the comparison, so an empty field shows the prompt
                // to enter a number, not the mismatch message.
                if (TextUtils.isEmpty(typedMobile)) {
                    showToast("请输入手机号");
                    return;
                }
                // This is an exact string comparison with the mobile saved under "MY_USER_MOBILE",
                // so a number typed with inner spaces or a country prefix counts as a mismatch.
                if (!storedMobile.equals(typedMobile)) {
                    showToast("请输入当前登录手机号");
                } else {
                    showHKDialog(typedMobile);
                }
                break;
            default:
        }
    }

    /**
     * 滑块验证
     *
     * @param val 登录手机号码
     */
    public void showHKDialog(final String val) {

        // The dialog reads its options from this bundle: back-key and outside-touch dismissal, the
        // serializable captcha config from getConfig, and the app id constant.
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putSerializable("config", getConfig());
        bundle.putString("appId", Constants.DINDG_XINAG_APP_ID);
        final HuakuaiDialog baseDialogFragment = HuakuaiDialog.newInstance(
                HuakuaiDialog.class, bundle);
        baseDialogFragment.show(getSupportFragmentManager(),
                HuakuaiDialog.class.getName());
        // The listener is attached after show; the dialog reports its captcha events through it
        // later.
        baseDialogFragment.setListener(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView webView,
                                    DXCaptchaEvent dxCaptchaEvent,
                                    Map<String, String> map) {
                // Only the success event is acted on; every other event falls to default and does
                // nothing, so the dialog stays open.
                switch (dxCaptchaEvent) {
                    case DXCAPTCHA_SUCCESS:
                        // The captcha result arrives in the event map under the "token" key.
                        String response = map.get("token");
                        LogUtils.logd("滑块： " + response);

                        if (baseDialogFragment != null) {
                            baseDialogFragment.dismiss();
                        }

                        // This new bundle shadows the dialog bundle above and carries only the
                        // phone number and the token to the next screen.
                        Bundle bundle = new Bundle();
                        bundle.putString("phoneNum", "" + val);
                        bundle.putString("HToken", "" + response);
                        startNActivity(SetPwdByCode2Activity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * 滑块验证配置
     */
    public DiXiangMapBean getConfig() {
        // Builds a config with empty custom language and style maps and the language set to "cn".
        // It is wrapped in DiXiangMapBean so the whole map can go into the dialog bundle as one
        // serializable value.
        DiXiangMapBean dd = new DiXiangMapBean();
        Map<String, String> cstyle1 = new HashMap<>();
        Map<String, String> clanguage = new HashMap<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("customLanguage", clanguage);
        map.put("customStyle", cstyle1);
        map.put("language", "cn"); // 中文
        dd.setMap(map);
        return dd;
    }
}
