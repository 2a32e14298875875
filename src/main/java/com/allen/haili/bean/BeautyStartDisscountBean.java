package com.allen.haili.bean;

import java.util.List;

/**
 * The four star-discount images of a beauty category and their products.
 */
public class BeautyStartDisscountBean extends BaseJson {

    /**
     * obj : [{"prodId":0,"discountPic":""}]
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
         * prodId : 商品id
         * discountPic : 折扣图片
         */

        private int prodId;
        private String discountPic;

        public int getProdId() {
            return prodId;
        }

        public void setProdId(int prodId) {
            this.prodId = prodId;
        }

        public String getDiscountPic() {
            return discountPic;
        }

        public void setDiscountPic(String discountPic) {
            this.discountPic = discountPic;
        }
    }
}
