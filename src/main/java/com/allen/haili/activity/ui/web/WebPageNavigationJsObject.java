package com.allen.haili.activity.ui.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * 团油页面的 JS 对象（czb）：页面通过 setExtraInfoHead 告知下次加载要带的请求头
 */
public class WebPageNavigationJsObject {

    private final Activity activity;
    private String key;
    private String value;

    public WebPageNavigationJsObject(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void setExtraInfoHead(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
