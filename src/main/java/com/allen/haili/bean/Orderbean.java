package com.allen.haili.bean;

/**
 * Order submit response; code is an int (1 ok, 301 real-name check needed, -1 error) and obj
 * holds the order numbers to pay.
 */
public class Orderbean {

    private int code;
    private String msg;
    private ObjBean obj;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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
