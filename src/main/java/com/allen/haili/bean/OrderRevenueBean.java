/*
 * Gson bean for an order revenue summary. The outer code, msg and obj sit on the class itself, and
 * ObjBean holds every figure as a String, so the screen can show them directly and parse them only
 * when it needs numbers.
 */
package com.allen.haili.bean;

/**
 * Does not extend BaseJson, so it declares code, msg and obj itself.
 */
public class OrderRevenueBean {

    /**
     * code : 1
     * msg : 返回的消息
     * obj : {"sumMoney":"累计金额","immediateMoney":"即时金额","todayOrderNum":"今日预估订单","todayEstimate":"今日预估收益","todaySettle":"今日结算收益","yesterdayOrderNum":"昨日预估订单","yesterdayEstimate":"昨日预估收益","yesterdaySettle":"昨日结算收益","monthOrderNum":"本月预估订单","monthEstimate":"本月预估收益","monthSettle":"本月结算收益","lastMonthOrderNum":"上月预估订单","lastMonthEstimate":"上月预估收益","lastMonthSettle":"上月结算收益"}
     */

    private String code;
    private String msg;
    private ObjBean obj;

    /**
     * A String code, so a JSON 1 arrives as "1" and must be compared as a string.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Null when the response omits obj, so callers check it before reading any figure.
     */
    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Fourteen values: two running totals, then four periods (today, yesterday, this month, last
     * month), each with an order count, an estimate and a settled amount.
     */
    public static class ObjBean {
        /**
         * sumMoney : 累计金额
         * immediateMoney : 即时金额
         * todayOrderNum : 今日预估订单
         * todayEstimate : 今日预估收益
         * todaySettle : 今日结算收益
         * yesterdayOrderNum : 昨日预估订单
         * yesterdayEstimate : 昨日预估收益
         * yesterdaySettle : 昨日结算收益
         * monthOrderNum : 本月预估订单
         * monthEstimate : 本月预估收益
         * monthSettle : 本月结算收益
         * lastMonthOrderNum : 上月预估订单
         * lastMonthEstimate : 上月预估收益
         * lastMonthSettle : 上月结算收益
         */

        private String sumMoney;
        /**
         * A JSON number 12.5 is stored as "12.5"; parse it before doing arithmetic.
         */
        private String immediateMoney;
        /**
         * Kept as text like sumMoney, with no conversion done here.
         */
        private String todayOrderNum;
        /**
         * Count fields such as this one are text too, so "0" needs parsing before numeric checks.
         */
        private String todayEstimate;
        /**
         * Estimate and settled amounts for the same period are separate fields, and neither is
         * computed from the other here.
         */
        private String todaySettle;
        /**
         * The yesterday group mirrors the today group field by field.
         */
        private String yesterdayOrderNum;
        private String yesterdayEstimate;
        private String yesterdaySettle;
        /**
         * The month group follows the same pattern of count, estimate and settled amount.
         */
        private String monthOrderNum;
        private String monthEstimate;
        private String monthSettle;
        /**
         * The last-month group completes the four periods.
         */
        private String lastMonthOrderNum;
        private String lastMonthEstimate;
        private String lastMonthSettle;

        /**
         * Returns null when the server omits the key, so the display code handles null before
         * showing it.
         */
        public String getSumMoney() {
            return sumMoney;
        }

        public void setSumMoney(String sumMoney) {
            this.sumMoney = sumMoney;
        }

        public String getImmediateMoney() {
            return immediateMoney;
        }

        public void setImmediateMoney(String immediateMoney) {
            this.immediateMoney = immediateMoney;
        }

        public String getTodayOrderNum() {
            return todayOrderNum;
        }

        public void setTodayOrderNum(String todayOrderNum) {
            this.todayOrderNum = todayOrderNum;
        }

        public String getTodayEstimate() {
            return todayEstimate;
        }

        public void setTodayEstimate(String todayEstimate) {
            this.todayEstimate = todayEstimate;
        }

        public String getTodaySettle() {
            return todaySettle;
        }

        public void setTodaySettle(String todaySettle) {
            this.todaySettle = todaySettle;
        }

        public String getYesterdayOrderNum() {
            return yesterdayOrderNum;
        }

        public void setYesterdayOrderNum(String yesterdayOrderNum) {
            this.yesterdayOrderNum = yesterdayOrderNum;
        }

        public String getYesterdayEstimate() {
            return yesterdayEstimate;
        }

        public void setYesterdayEstimate(String yesterdayEstimate) {
            this.yesterdayEstimate = yesterdayEstimate;
        }

        public String getYesterdaySettle() {
            return yesterdaySettle;
        }

        public void setYesterdaySettle(String yesterdaySettle) {
            this.yesterdaySettle = yesterdaySettle;
        }

        public String getMonthOrderNum() {
            return monthOrderNum;
        }

        public void setMonthOrderNum(String monthOrderNum) {
            this.monthOrderNum = monthOrderNum;
        }

        public String getMonthEstimate() {
            return monthEstimate;
        }

        public void setMonthEstimate(String monthEstimate) {
            this.monthEstimate = monthEstimate;
        }

        public String getMonthSettle() {
            return monthSettle;
        }

        public void setMonthSettle(String monthSettle) {
            this.monthSettle = monthSettle;
        }

        public String getLastMonthOrderNum() {
            return lastMonthOrderNum;
        }

        public void setLastMonthOrderNum(String lastMonthOrderNum) {
            this.lastMonthOrderNum = lastMonthOrderNum;
        }

        public String getLastMonthEstimate() {
            return lastMonthEstimate;
        }

        public void setLastMonthEstimate(String lastMonthEstimate) {
            this.lastMonthEstimate = lastMonthEstimate;
        }

        public String getLastMonthSettle() {
            return lastMonthSettle;
        }

        public void setLastMonthSettle(String lastMonthSettle) {
            this.lastMonthSettle = lastMonthSettle;
        }
    }
}
