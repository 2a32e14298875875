/* Stand-in for the DingXiang captcha SDK (com.dingxiang.mobile.captcha, vendor SDK not served by any registry): only the members this app calls. */
package com.dingxiang.mobile.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The captcha view. There is no captcha service behind the stand-in: startToLoad reports a
 * passed captcha with a fresh random token.
 */
public class DXCaptchaView extends WebView {
    public DXCaptchaView(Context context) {
        super(context);
    }

    public DXCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The app id of the captcha service, which the stand-in does not contact. */
    public void init(String appId) {
    }

    /** Options of the captcha service, which the stand-in does not contact. */
    public void initConfig(Map<String, Object> config) {
    }

    /** Reports DXCAPTCHA_SUCCESS with a token to the listener, on the main thread. */
    public void startToLoad(final DXCaptchaListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("token", UUID.randomUUID().toString());
                listener.handleEvent(DXCaptchaView.this, DXCaptchaEvent.DXCAPTCHA_SUCCESS, map);
            }
        });
    }
}
