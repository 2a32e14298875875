package com.allen.haili.bean;

/**
 * Unread message count; obj is the number as a string.
 */
public class MessageNumberBean extends BaseJson {

    private String obj;

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }
}
