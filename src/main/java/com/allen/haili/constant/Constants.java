/*
 * Collects application-wide string constants: key names for stored user profile, token and
 * first-launch values, the database file name, a text encoding, and app identifiers for
 * third-party login. Nearly every field is static final, so its value is fixed at compile time and
 * inlined into callers. IMEI and TOKEN are the exceptions: they are static but not final, so any
 * code can reassign them at runtime, and they act as state shared across the whole process.
 */
package com.allen.haili.constant;

/**
 * 常量
 */

public class Constants {

    /**
     * Each key is the literal string itself, so renaming one loses access to any value saved under
     * the old name.
     */
    public static final String MY_USER_IDS = "MY_USER_IDS";
    public static final String MY_USER_MOBILE = "MY_USER_MOBILE";
    public static final String MY_USER_REALNAME = "MY_USER_REALNAME";
    public static final String MY_USER_Birth_Date = "MY_USER_Birth_Date";
    public static final String MY_USER_CARD = "MY_USER_CARD";
    public static final String MY_USER_IMG = "MY_USER_IMG";
    public static final String MY_USER_SEX = "MY_USER_SEX";
    public static final String MY_USER_STATUS = "MY_USER_STATUS";
    public static final String MY_USER_CARD_IMG1 = "MY_USER_CARD_IMG1";
    public static final String MY_USER_CARD_IMG2 = "MY_USER_CARD_IMG2";


    public static final String MY_NICK_NAME = "MY_NICK_NAME";
    //vip类型
    public static final String VIP_TYPE = "vip_type";
    //用户等级
    public static final String USER_LEVEL = "user_level";
    //用户昵称
    public static final String USER_NICk = "user_nick";

    public static final String My_Token = "my_token";

    //判断是否第一次进入首页
    public static final String IS_FIRST_ENTER = "isFirstEnter";
    //判断是否为第一次进入用户协议
    public static final String IS_FIRST_XIEYI = "isFirstXiyi";
    //用户手机号
    public static final String USER_MOBILE_KEY = "userMobile";
    //用户id
    public static final String USER_ID_KEY = "userId";

    /**
     * A lowercase charset name; standard charset lookups match names case-insensitively.
     */
    public static final String UTF_8 = "utf-8";
    public static final String ACCESS_TOKEN_KEY = "access_token";//登录token
    public static final String  REFRESH_TOEEN_KEY ="refresh_token";//刷新token
    //指标请求
    public static final String USER_ASKCODE = "user_askcode";
    //用户性别
    public static final String USER_SEX = "user_sex";
    //推送
    public static String IMEI = "";//用户唯一标识
    public static String TOKEN = "";//后台返回token，用户登录

    //数据库名称
    public static final String DB_NAME = "haili_star_android.db";

    //微信登录
    public static final String AppSecret ="YOUR_WECHAT_APP_SECRET";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    // 登录接入
    public static final String DINDG_XINAG_APP_ID="YOUR_DINGXIANG_APP_ID";

}
