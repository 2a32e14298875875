package com.allen.haili.bean;

/**
 * Whether an account exists for a phone number; code is numeric here, 1 when it does.
 */
public class CheckUserBean {

    /**
     * code : 1
     * msg : 成功
     */

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
