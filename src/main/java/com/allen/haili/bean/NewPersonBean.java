package com.allen.haili.bean;

import java.util.List;

/**
 * New-user / new-member / VIP exclusive product list; ids, prices and stock are Strings.
 */
public class NewPersonBean extends BaseJson {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String newPeopleId;
        private String pic;
        private String prodName;
        private String activityName;
        private String activityPrice;
        private String oriPrice;
        private String vipPrice;
        private String totalStocks;

        public String getNewPeopleId() {
            return newPeopleId;
        }

        public void setNewPeopleId(String newPeopleId) {
            this.newPeopleId = newPeopleId;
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

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getOriPrice() {
            return oriPrice;
        }

        public void setOriPrice(String oriPrice) {
            this.oriPrice = oriPrice;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }

        public String getTotalStocks() {
            return totalStocks;
        }

        public void setTotalStocks(String totalStocks) {
            this.totalStocks = totalStocks;
        }
    }
}
