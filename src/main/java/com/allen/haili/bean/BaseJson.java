package com.allen.haili.bean;

/**
 * Common part of every response: the result code and the server message.
 */
public class BaseJson {

    /**
     * code : 1
     * msg : 成功
     */

    protected String code;
    protected String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
