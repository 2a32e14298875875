package com.allen.haili.bean;

import java.util.List;

/**
 * Hot search words; obj is the list of words shown as tags.
 */
public class SearchRecommendBean extends BaseJson {

    private List<String> obj;

    public List<String> getObj() {
        return obj;
    }

    public void setObj(List<String> obj) {
        this.obj = obj;
    }
}
