package com.allen.haili.bean;

import java.util.List;

/**
 * Banner images of a topic page; obj lists the banner pictures.
 */
public class TopicBannerBean extends BaseJson {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String bannerPath;

        public String getBannerPath() {
            return bannerPath;
        }

        public void setBannerPath(String bannerPath) {
            this.bannerPath = bannerPath;
        }
    }
}
