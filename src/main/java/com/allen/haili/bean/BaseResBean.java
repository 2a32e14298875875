package com.allen.haili.bean;

/**
 * Plain result of a submit call; obj is kept as parsed and read only by a few callers.
 */
public class BaseResBean extends BaseJson {

    /**
     * obj : {}
     */

    private Object obj;

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    /**
     * True when the code is "1".
     */
    public boolean success() {
        return "1".equals(code);
    }
}
