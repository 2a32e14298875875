package com.allen.haili.bean;

import java.util.List;

/**
 * Best-selling products shown on the home page.
 */
public class BaokuanBean extends BaseJson {

    /**
     * obj : [{"prodId":"","prodName":"","pic":"","price":"","vipPrice":"","economyPrice":""}]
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
         * prodName : 商品名称
         * pic : 商品图片
         * price : 海狸价
         * vipPrice : 会员价
         * economyPrice : 自购省
         */

        private String prodId;
        private String prodName;
        private String pic;
        private String price;
        private String vipPrice;
        private String economyPrice;

        public String getProdId() {
            return prodId;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }

        public String getEconomyPrice() {
            return economyPrice;
        }

        public void setEconomyPrice(String economyPrice) {
            this.economyPrice = economyPrice;
        }
    }
}
