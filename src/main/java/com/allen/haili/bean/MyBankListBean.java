package com.allen.haili.bean;

import java.util.List;

/**
 * Bank cards of the user.
 */
public class MyBankListBean extends BaseJson {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String id;
        private String bankName;
        private String cardNum;
        private String cardName;
        private String cardOpenName;
        private String bankLogo;
        private String whiteBankLogo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardOpenName() {
            return cardOpenName;
        }

        public void setCardOpenName(String cardOpenName) {
            this.cardOpenName = cardOpenName;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public void setBankLogo(String bankLogo) {
            this.bankLogo = bankLogo;
        }

        public String getWhiteBankLogo() {
            return whiteBankLogo;
        }

        public void setWhiteBankLogo(String whiteBankLogo) {
            this.whiteBankLogo = whiteBankLogo;
        }
    }
}
