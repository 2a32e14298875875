package com.allen.haili.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Coupons offered by the home dialog; the list is handed to the dialog as a Serializable.
 */
public class CouponHomeDialgoBean extends BaseJson {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {

        /**
         * userType : "1" is a new-user coupon
         */

        private String couponId;
        private String couponName;
        private String subTitle;
        private String discountsDesc;
        private String validTimeDesc;
        private String userType;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getDiscountsDesc() {
            return discountsDesc;
        }

        public void setDiscountsDesc(String discountsDesc) {
            this.discountsDesc = discountsDesc;
        }

        public String getValidTimeDesc() {
            return validTimeDesc;
        }

        public void setValidTimeDesc(String validTimeDesc) {
            this.validTimeDesc = validTimeDesc;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }
}
