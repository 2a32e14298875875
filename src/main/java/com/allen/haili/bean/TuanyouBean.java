package com.allen.haili.bean;

/**
 * Link of the fuel (tuanyou) page; obj.url is opened in a web view.
 */
public class TuanyouBean extends BaseJson {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
