package com.allen.haili.bean;

import java.util.List;

/**
 * Coupons of one product: every coupon label, the ones still to claim and the ones already
 * claimed.
 */
public class CouponGoodsDetailBean extends BaseJson {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private List<AllCouponBean> allCoupon;
        private List<NotReceiveCouponBean> notReceiveCoupon;
        private List<ReceiveCouponBean> receiveCoupon;

        public List<AllCouponBean> getAllCoupon() {
            return allCoupon;
        }

        public void setAllCoupon(List<AllCouponBean> allCoupon) {
            this.allCoupon = allCoupon;
        }

        public List<NotReceiveCouponBean> getNotReceiveCoupon() {
            return notReceiveCoupon;
        }

        public void setNotReceiveCoupon(List<NotReceiveCouponBean> notReceiveCoupon) {
            this.notReceiveCoupon = notReceiveCoupon;
        }

        public List<ReceiveCouponBean> getReceiveCoupon() {
            return receiveCoupon;
        }

        public void setReceiveCoupon(List<ReceiveCouponBean> receiveCoupon) {
            this.receiveCoupon = receiveCoupon;
        }

        public static class AllCouponBean {

            private String couponDesc;

            public String getCouponDesc() {
                return couponDesc;
            }

            public void setCouponDesc(String couponDesc) {
                this.couponDesc = couponDesc;
            }
        }

        public static class NotReceiveCouponBean {

            private String couponId;
            private String couponName;
            private String subTitle;
            private String discountsDesc;
            private String useDesc;
            private String validTimeDesc;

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

            public String getUseDesc() {
                return useDesc;
            }

            public void setUseDesc(String useDesc) {
                this.useDesc = useDesc;
            }

            public String getValidTimeDesc() {
                return validTimeDesc;
            }

            public void setValidTimeDesc(String validTimeDesc) {
                this.validTimeDesc = validTimeDesc;
            }
        }

        public static class ReceiveCouponBean {

            private String couponName;
            private String subTitle;
            private String discountsDesc;
            private String useDesc;
            private String validTimeDesc;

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

            public String getUseDesc() {
                return useDesc;
            }

            public void setUseDesc(String useDesc) {
                this.useDesc = useDesc;
            }

            public String getValidTimeDesc() {
                return validTimeDesc;
            }

            public void setValidTimeDesc(String validTimeDesc) {
                this.validTimeDesc = validTimeDesc;
            }
        }
    }
}
