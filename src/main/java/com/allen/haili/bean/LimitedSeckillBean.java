package com.allen.haili.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Flash-sale sessions of the home page, each with its goods.
 */
public class LimitedSeckillBean extends BaseJson {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        /**
         * startTime : yyyy-MM-dd HH:mm:ss
         */

        private String text;
        private String startTime;
        private String activityTime;
        private String activityHint;
        private List<ListBean> list;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public void setActivityTime(String activityTime) {
            this.activityTime = activityTime;
        }

        public String getActivityHint() {
            return activityHint;
        }

        public void setActivityHint(String activityHint) {
            this.activityHint = activityHint;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * activityStatus : "1" not started yet
             * remindStatus : "1" reminder set
             */

            private String seckillId;
            private String prodId;
            private String prodName;
            private String pic;
            private String price;
            private String economyPrice;
            private String seckillPrice;
            private String seckillVipPrice;
            private String seckillOriginStocks;
            private String salePercent;
            private String activityStatus;
            private String remindStatus;
            private String startTime;
            private String endTime;

            public String getSeckillId() {
                return seckillId;
            }

            public void setSeckillId(String seckillId) {
                this.seckillId = seckillId;
            }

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

            public String getEconomyPrice() {
                return economyPrice;
            }

            public void setEconomyPrice(String economyPrice) {
                this.economyPrice = economyPrice;
            }

            public String getSeckillPrice() {
                return seckillPrice;
            }

            public void setSeckillPrice(String seckillPrice) {
                this.seckillPrice = seckillPrice;
            }

            public String getSeckillVipPrice() {
                return seckillVipPrice;
            }

            public void setSeckillVipPrice(String seckillVipPrice) {
                this.seckillVipPrice = seckillVipPrice;
            }

            public String getSeckillOriginStocks() {
                return seckillOriginStocks;
            }

            public void setSeckillOriginStocks(String seckillOriginStocks) {
                this.seckillOriginStocks = seckillOriginStocks;
            }

            public String getSalePercent() {
                return salePercent;
            }

            public void setSalePercent(String salePercent) {
                this.salePercent = salePercent;
            }

            public String getActivityStatus() {
                return activityStatus;
            }

            public void setActivityStatus(String activityStatus) {
                this.activityStatus = activityStatus;
            }

            public String getRemindStatus() {
                return remindStatus;
            }

            public void setRemindStatus(String remindStatus) {
                this.remindStatus = remindStatus;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }
}
