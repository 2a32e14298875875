package com.allen.haili.bean;

import java.util.List;

/**
 * Banner images of a category.
 */
public class CategoryBannerBean extends BaseJson {

    /**
     * obj : [{"pic":""}]
     */

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {
        /**
         * pic : 图片地址
         */

        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
