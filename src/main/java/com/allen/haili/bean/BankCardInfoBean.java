package com.allen.haili.bean;

/**
 * Bank name and logo looked up from a card number.
 */
public class BankCardInfoBean extends BaseJson {

    /**
     * obj : {"bankName":"","bankLogo":""}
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
         * bankName : 银行名称
         * bankLogo : 银行图标
         */

        private String bankName;
        private String bankLogo;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public void setBankLogo(String bankLogo) {
            this.bankLogo = bankLogo;
        }
    }
}
