package com.allen.haili.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Wraps the captcha config map so it can be put in a Bundle as a Serializable.
 */
public class DiXiangMapBean implements Serializable {

    private HashMap<String, Object> map;

    public HashMap<String, Object> getMap() {
        return map;
    }

    public void setMap(HashMap<String, Object> map) {
        this.map = map;
    }
}
