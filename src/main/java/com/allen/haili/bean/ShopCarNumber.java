package com.allen.haili.bean;

/**
 * Cart item count; obj is the number shown on the cart badge.
 */
public class ShopCarNumber extends BaseJson {

    private int obj;

    public int getObj() {
        return obj;
    }

    public void setObj(int obj) {
        this.obj = obj;
    }
}
