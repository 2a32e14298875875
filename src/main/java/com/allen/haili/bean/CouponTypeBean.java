package com.allen.haili.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of my coupons of one status; a record is passed on to the coupon-use screen as a
 * Serializable.
 */
public class CouponTypeBean extends BaseJson {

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

        public static class RecordsBean implements Serializable {

            /**
             * status : 0 expired, 1 unused, 2 used
             */

            private String couponId;
            private String status;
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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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
    }
}
