package com.allen.haili.bean;

/**
 * Result of confirming a VIP order; obj.actualTotal is the amount to pay.
 */
public class VipOrderBean extends BaseJson {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String actualTotal;

        public String getActualTotal() {
            return actualTotal;
        }

        public void setActualTotal(String actualTotal) {
            this.actualTotal = actualTotal;
        }
    }
}
