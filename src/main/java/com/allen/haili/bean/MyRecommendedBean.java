package com.allen.haili.bean;

import java.util.List;

/**
 * One page of goods recommended on the mine page.
 */
public class MyRecommendedBean extends BaseJson {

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

            private String prodId;
            private String totalStocks;
            private String pic;
            private String prodName;
            private String price;
            private String vipPrice;
            private String economyPrice;

            public String getProdId() {
                return prodId;
            }

            public void setProdId(String prodId) {
                this.prodId = prodId;
            }

            public String getTotalStocks() {
                return totalStocks;
            }

            public void setTotalStocks(String totalStocks) {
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
