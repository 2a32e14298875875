/* Stand-in for the DingXiang captcha SDK (com.dingxiang.mobile.captcha, vendor SDK not served by any registry): only the members this app calls. */
package com.dingxiang.mobile.captcha;

import android.webkit.WebView;

import java.util.Map;

public interface DXCaptchaListener {
    void handleEvent(WebView webView, DXCaptchaEvent event, Map<String, String> map);
}
