/* Stand-in for the DingXiang captcha SDK (com.dingxiang.mobile.captcha, vendor SDK not served by any registry): only the members this app calls. */
package com.dingxiang.mobile.captcha;

public enum DXCaptchaEvent {
    /** The user passed the captcha; the event map holds the token under "token". */
    DXCAPTCHA_SUCCESS
}
