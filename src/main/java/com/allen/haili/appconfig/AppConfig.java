package com.allen.haili.appconfig;

/**
 * 应用配置
 */
public class AppConfig {

    /**
     * 渠道号，作为请求头market发送；由AppUtils.setChannidInfo从清单的UMENG_CHANNEL读取
     */
    public static String CHANNEL_ID = "";
}
