package com.allen.haili.bean;

/**
 * Whether the user has bound a bank card; obj.status "0" means none, otherwise obj.card is the card.
 */
public class UserIsBindBankBean extends BaseJson {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String status;
        private CardBean card;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public CardBean getCard() {
            return card;
        }

        public void setCard(CardBean card) {
            this.card = card;
        }

        public static class CardBean {

            private String bankName;
            private String cardNum;
            private String whiteBankLogo;
            private String idCard;
            private String id;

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

            public String getWhiteBankLogo() {
                return whiteBankLogo;
            }

            public void setWhiteBankLogo(String whiteBankLogo) {
                this.whiteBankLogo = whiteBankLogo;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
