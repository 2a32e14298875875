package com.allen.haili.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Launch advertisement images; each entry is passed on to the advert screen in a Bundle.
 */
public class AdImageBean extends BaseJson {

    /**
     * obj : [{"imgUrl":"","imgPath":""}]
     */

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {
        /**
         * imgUrl : 点击跳转的链接
         * imgPath : 图片地址
         */

        private String imgUrl;
        private String imgPath;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }
}
