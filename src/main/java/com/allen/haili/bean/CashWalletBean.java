package com.allen.haili.bean;

import java.util.List;

/**
 * Cash wallet: account balance and one page of withdrawal records.
 */
public class CashWalletBean extends BaseJson {

    /**
     * obj : {"userMoney":"0.00","cashList":[{"createTime":"","money":"","status":"1"}]}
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
         * userMoney : 账户余额
         * cashList : [{"createTime":"","money":"","status":"1"}]
         */

        private String userMoney;
        private List<CashListBean> cashList;

        public String getUserMoney() {
            return userMoney;
        }

        public void setUserMoney(String userMoney) {
            this.userMoney = userMoney;
        }

        public List<CashListBean> getCashList() {
            return cashList;
        }

        public void setCashList(List<CashListBean> cashList) {
            this.cashList = cashList;
        }

        public static class CashListBean {
            /**
             * createTime : 提现时间
             * money : 提现金额
             * status : 1提现中 2提现成功 3提现失败
             */

            private String createTime;
            private String money;
            private String status;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
