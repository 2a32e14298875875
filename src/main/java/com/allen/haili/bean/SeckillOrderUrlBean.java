package com.allen.haili.bean;

/**
 * Seckill order path; obj is the path the seckill confirmation is posted to.
 */
public class SeckillOrderUrlBean extends BaseJson {

    private String obj;

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }
}
