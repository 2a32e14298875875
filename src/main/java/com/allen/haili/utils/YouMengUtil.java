package com.allen.haili.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * @ClassName: YouMengUtil
 * @Description: 友盟统计工具类
 */
public class YouMengUtil {

    /**
     * @Title: onEvent
     * @Description: 自定义事件, 统计事件触发次数。
     */
    public static void onEvent(Context context, String id) {
        // Sends a custom event id to the Umeng analytics SDK, which counts how often each id is
        // fired.
        MobclickAgent.onEvent(context, id);
    }

}
