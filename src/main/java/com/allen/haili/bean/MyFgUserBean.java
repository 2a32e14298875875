package com.allen.haili.bean;

/**
 * User info of the mine page, with the order counts; counts are numeric strings.
 */
public class MyFgUserBean extends BaseJson {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * True when the code is "1".
     */
    public boolean success() {
        return "1".equals(code);
    }

    public static class ObjBean {

        /**
         * vipType : 0 none, 1 annual, other premium
         * userStatus : 1 verified
         */

        private String userId;
        private String nickName;
        private String sex;
        private String userMobile;
        private String pic;
        private String birthDate;
        private String level;
        private String askCode;
        private String userStatus;
        private String realName;
        private String idCard;
        private String idCardFront;
        private String idCardContrary;
        private String vipType;
        private String vipExpireTime;
        private String economyTotalPrice;
        private String collectionCount;
        private String footprintCount;
        private String payCount;
        private String noShipmentCount;
        private String shipmentCount;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getAskCode() {
            return askCode;
        }

        public void setAskCode(String askCode) {
            this.askCode = askCode;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public String getIdCardContrary() {
            return idCardContrary;
        }

        public void setIdCardContrary(String idCardContrary) {
            this.idCardContrary = idCardContrary;
        }

        public String getVipType() {
            return vipType;
        }

        public void setVipType(String vipType) {
            this.vipType = vipType;
        }

        public String getVipExpireTime() {
            return vipExpireTime;
        }

        public void setVipExpireTime(String vipExpireTime) {
            this.vipExpireTime = vipExpireTime;
        }

        public String getEconomyTotalPrice() {
            return economyTotalPrice;
        }

        public void setEconomyTotalPrice(String economyTotalPrice) {
            this.economyTotalPrice = economyTotalPrice;
        }

        public String getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(String collectionCount) {
            this.collectionCount = collectionCount;
        }

        public String getFootprintCount() {
            return footprintCount;
        }

        public void setFootprintCount(String footprintCount) {
            this.footprintCount = footprintCount;
        }

        public String getPayCount() {
            return payCount;
        }

        public void setPayCount(String payCount) {
            this.payCount = payCount;
        }

        public String getNoShipmentCount() {
            return noShipmentCount;
        }

        public void setNoShipmentCount(String noShipmentCount) {
            this.noShipmentCount = noShipmentCount;
        }

        public String getShipmentCount() {
            return shipmentCount;
        }

        public void setShipmentCount(String shipmentCount) {
            this.shipmentCount = shipmentCount;
        }
    }
}
