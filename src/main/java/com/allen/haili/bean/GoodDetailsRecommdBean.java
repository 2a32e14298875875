package com.allen.haili.bean;

import java.util.List;

/**
 * Goods recommended under a product detail page.
 */
public class GoodDetailsRecommdBean extends BaseJson {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String prodId;
        private String pic;
        private String prodName;
        private String price;
        private String vipPrice;
        private String oriPrice;
        private String economyPrice;

        public String getProdId() {
            return prodId;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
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

        public String getOriPrice() {
            return oriPrice;
        }

        public void setOriPrice(String oriPrice) {
            this.oriPrice = oriPrice;
        }

        public String getEconomyPrice() {
            return economyPrice;
        }

        public void setEconomyPrice(String economyPrice) {
            this.economyPrice = economyPrice;
        }
    }
}
