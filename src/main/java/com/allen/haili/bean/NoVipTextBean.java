package com.allen.haili.bean;

/**
 * Text shown to non-VIP users on the Mine tab; obj is the text itself.
 */
public class NoVipTextBean extends BaseJson {

    private String obj;

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }
}
