package com.allen.haili.bean;

/**
 * One home shortcut: a name and an image url.
 */
public class HomeSortBean {

    private String sortName;
    private String url;

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
