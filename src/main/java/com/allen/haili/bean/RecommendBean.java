package com.allen.haili.bean;

import java.util.List;

/**
 * Home recommendations page; obj.records holds products with int id and stock and String prices.
 */
public class RecommendBean extends BaseJson {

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

            private int prodId;
            private int totalStocks;
            private String pic;
            private String prodName;
            private String price;
            private String vipPrice;
            private String economyPrice;

            public int getProdId() {
                return prodId;
            }

            public void setProdId(int prodId) {
                this.prodId = prodId;
            }

            public int getTotalStocks() {
                return totalStocks;
            }

            public void setTotalStocks(int totalStocks) {
                this.totalStocks = totalStocks;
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

            public String getEconomyPrice() {
                return economyPrice;
            }

            public void setEconomyPrice(String economyPrice) {
                this.economyPrice = economyPrice;
            }
        }
    }
}
