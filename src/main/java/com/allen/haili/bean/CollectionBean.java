package com.allen.haili.bean;

/**
 * Whether a product is collected; obj is 1 when it is in the user's collection.
 */
public class CollectionBean extends BaseJson {

    /**
     * obj : 1
     */

    private int obj;

    public int getObj() {
        return obj;
    }

    public void setObj(int obj) {
        this.obj = obj;
    }
}
