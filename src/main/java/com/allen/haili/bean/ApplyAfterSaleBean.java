package com.allen.haili.bean;

/**
 * Result of an after-sale or refund request; obj carries the refund number of the new request.
 */
public class ApplyAfterSaleBean extends BaseJson {

    /**
     * obj : {"refundSn":""}
     */

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {
        /**
         * refundSn : 退款编号
         */

        private String refundSn;

        public String getRefundSn() {
            return refundSn;
        }

        public void setRefundSn(String refundSn) {
            this.refundSn = refundSn;
        }
    }
}
