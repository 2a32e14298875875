package com.allen.haili.bean;

import java.util.List;

/**
 * Paged member gift products; obj.records are the products.
 */
public class VipMemberProdsBean extends BaseJson {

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

            private int memberProductId;
            private String pic;
            private String prodName;
            private String activityPrice;
            private int totalStocks;

            public int getMemberProductId() {
                return memberProductId;
            }

            public void setMemberProductId(int memberProductId) {
                this.memberProductId = memberProductId;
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

            public String getActivityPrice() {
                return activityPrice;
            }

            public void setActivityPrice(String activityPrice) {
                this.activityPrice = activityPrice;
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
