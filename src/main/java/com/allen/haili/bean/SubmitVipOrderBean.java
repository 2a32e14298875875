package com.allen.haili.bean;

/**
 * Result of submitting a VIP order; obj holds the order numbers to pay.
 */
public class SubmitVipOrderBean extends BaseJson {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String orderNumbers;

        public String getOrderNumbers() {
            return orderNumbers;
        }

        public void setOrderNumbers(String orderNumbers) {
            this.orderNumbers = orderNumbers;
        }
    }
}
