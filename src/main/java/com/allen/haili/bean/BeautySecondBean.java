package com.allen.haili.bean;

import java.util.List;

/**
 * One page of products of a second-level category.
 */
public class BeautySecondBean extends BaseJson {

    /**
     * obj : {"records":[{"prodId":0,"prodName":"","pic":"","price":"","vipPrice":"","economyPrice":"","totalStocks":0}]}
     */

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            /**
             * prodId : 商品id
             * prodName : 商品名称
             * pic : 商品图片
             * price : 海狸价
             * vipPrice : 会员价
             * economyPrice : 自购省
             * totalStocks : 库存
             */

            private int prodId;
            private String prodName;
            private String pic;
            private String price;
            private String vipPrice;
            private String economyPrice;
            private int totalStocks;

            public int getProdId() {
                return prodId;
            }

            public void setProdId(int prodId) {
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

            public int getTotalStocks() {
                return totalStocks;
            }

            public void setTotalStocks(int totalStocks) {
                this.totalStocks = totalStocks;
            }
        }
    }
}
