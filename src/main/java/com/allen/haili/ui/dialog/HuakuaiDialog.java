/*
 * Hosts a slider captcha view in a centered dialog and passes the token from a successful check to
 * a caller-supplied callback. onCreate reads the app id and a config map from the inherited
 * bundle. initView hands both to the captcha view and starts it loading, and onDetach destroys the
 * view. A captcha listener set through setListener replaces the default success handling entirely,
 * and in that case this class never calls the token callback.
 */
package com.allen.haili.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.allen.haili.R;
import com.allen.haili.bean.DiXiangMapBean;
import com.allen.haili.utils.DisplayUtil;
import com.dingxiang.mobile.captcha.DXCaptchaEvent;
import com.dingxiang.mobile.captcha.DXCaptchaListener;
import com.dingxiang.mobile.captcha.DXCaptchaView;

import java.util.HashMap;
import java.util.Map;

/**
 * 滑块弹框
 */
public class HuakuaiDialog extends BaseDialogFragment {
    /**
     * From the "appId" bundle entry; passed to init before the config is applied.
     */
    private String mAppID;
    /**
     * Taken from the DiXiangMapBean stored under "config"; that entry must be present, since
     * getMap is called on it directly.
     */
    private HashMap<String, Object> mConfig;
    private DXCaptchaView dxCapthcaview;
    private IonConfirmClick ionConfirmClick;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_captcha;
    }

    @Override
    protected void setSubView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppID = bundle.getString("appId");
        mConfig = ((DiXiangMapBean) bundle.getSerializable("config")).getMap();
    }

    @Override
    protected void initView(View view) {
        dxCapthcaview = view.findViewById(R.id.cv_captcha);
        initConfig();
    }

    private void initConfig() {
        // init, initConfig and reload run in this order before the listener is attached and
        // loading starts.
        dxCapthcaview.init(mAppID);
        dxCapthcaview.initConfig(mConfig);
        dxCapthcaview.reload();
        //创建并立即销毁一个临时WebView，借它恢复进程内所有WebView的计时器
        WebView view = new WebView(getContext());
        view.resumeTimers();
        view.destroy();

        dxCapthcaview.setWebViewClient(new WebViewClient());
        // A listener set through setListener before the view is built takes precedence; otherwise
        // a default listener closes the dialog on success and hands the token to the callback
        // set through setOnConfirmClcik.
        if (mListener != null) {
            dxCapthcaview.startToLoad(mListener);
        } else {
            dxCapthcaview.startToLoad(new DXCaptchaListener() {
                @Override
                public void handleEvent(WebView webView, DXCaptchaEvent dxCaptchaEvent, Map map) {
                    switch (dxCaptchaEvent) {
                        case DXCAPTCHA_SUCCESS:
                            //获取到token
                            String token = (String) map.get("token");
                            // Dismiss is requested before the token is handed on, and with no
                            // callback set the token is dropped. Every event other than success
                            // falls to default and is ignored.
                            dismiss();
                            if (ionConfirmClick != null) {
                                ionConfirmClick.onClcik(token);
                            }
                            break;
                        default:
                    }
                }
            });
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(DisplayUtil.getScreenWidthPx(activity), getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCancel() {

    }


    @Override
    public void onDetach() {
        super.onDetach();
        //释放资源
        dxCapthcaview.destroy();
    }

    /**
     * Used only by the default listener built in initConfig, so it has no effect when setListener
     * supplied one.
     */
    public void setOnConfirmClcik(IonConfirmClick dialogConfirmClcik) {
        ionConfirmClick = dialogConfirmClcik;
    }

    public interface IonConfirmClick {
        void onClcik(String token);
    }

    /**
     * Package-private and read only once, in initConfig, so assigning it after the view is built
     * does not change the running captcha.
     */
    DXCaptchaListener mListener;

    public void setListener(DXCaptchaListener listener) {
        this.mListener = listener;
    }
}
