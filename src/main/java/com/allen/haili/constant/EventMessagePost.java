package com.allen.haili.constant;

/**
 * 发送 通知
 */

public class EventMessagePost {

    /**
     * Type holds one of the int constants below, and listeners act on it; object is an optional
     * payload whose type depends on Type.
     */
    private int Type ;
    private Object object;
    /** 执行 登陆 成功之后 操作 */
    public static final int LOGIN_NEW_PERSON = 9;
    public static final int  NO_VIP_REFRESH_GOODS= 10;

    /** 取消 登陆 */
    public static final int MY_LOGIN_CLOSE = 0 ;
    /** 登陆 成功 */
    public static final int MY_LOGIN_SUCCESS= 2 ;
    /** 登陆 后 ，会员中心页面为空的时候 ，选股”，“涨停"” 跳转到 首页*/
    public static final int EMPTY_IN_HOME= 3 ;
    /** 点击 购物车 的时候 选择 自选股老师 登陆成功之后 ，刷新 购物车 数据*/
    public static final int REFRESH_SHAOP_CAR= 4 ;
    /** 微信 登陆按钮 tab 跳转 */
    public static final int WE_CHAT_LOGIN_CLICK_TAB = 5 ;
    /** 获取vip 等级 push通知绑定 */
    public static final int LOGIN_PUSH_BIND= 6 ;
    /** 首页 主页 跳转vip */
    public static final int MAIN_HOME_VIP=7;

    /** 秒杀开始提醒更新首页通知 */
    public static final int SECKILL_REMIND_UPDATE_HOME = 8;


    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

}
