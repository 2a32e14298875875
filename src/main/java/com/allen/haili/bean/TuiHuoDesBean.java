package com.allen.haili.bean;

import java.util.List;

/**
 * Details of a refund, return or exchange request, with its items, addresses and progress steps.
 */
public class TuiHuoDesBean extends BaseJson {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String returnMoneySts;
        private String applyType;
        private String buyerReason;
        private String orderAmount;
        private String applyTime;
        private String refundSn;
        private String updateTime;
        private String rejectMessage;
        private String shopAgainDvyName;
        private String shopAgainDvyFlowId;
        private List<OrderItemsBean> orderItems;
        private RefundDeliveryBean refundDelivery;
        private ExchangeUserAddrDtoBean exchangeUserAddrDto;
        private List<RefundProcessBean> refundProcess;

        public String getReturnMoneySts() {
            return returnMoneySts;
        }

        public void setReturnMoneySts(String returnMoneySts) {
            this.returnMoneySts = returnMoneySts;
        }

        public String getApplyType() {
            return applyType;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public String getBuyerReason() {
            return buyerReason;
        }

        public void setBuyerReason(String buyerReason) {
            this.buyerReason = buyerReason;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getRefundSn() {
            return refundSn;
        }

        public void setRefundSn(String refundSn) {
            this.refundSn = refundSn;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getRejectMessage() {
            return rejectMessage;
        }

        public void setRejectMessage(String rejectMessage) {
            this.rejectMessage = rejectMessage;
        }

        public String getShopAgainDvyName() {
            return shopAgainDvyName;
        }

        public void setShopAgainDvyName(String shopAgainDvyName) {
            this.shopAgainDvyName = shopAgainDvyName;
        }

        public String getShopAgainDvyFlowId() {
            return shopAgainDvyFlowId;
        }

        public void setShopAgainDvyFlowId(String shopAgainDvyFlowId) {
            this.shopAgainDvyFlowId = shopAgainDvyFlowId;
        }

        public List<OrderItemsBean> getOrderItems() {
            return orderItems;
        }

        public void setOrderItems(List<OrderItemsBean> orderItems) {
            this.orderItems = orderItems;
        }

        public RefundDeliveryBean getRefundDelivery() {
            return refundDelivery;
        }

        public void setRefundDelivery(RefundDeliveryBean refundDelivery) {
            this.refundDelivery = refundDelivery;
        }

        public ExchangeUserAddrDtoBean getExchangeUserAddrDto() {
            return exchangeUserAddrDto;
        }

        public void setExchangeUserAddrDto(ExchangeUserAddrDtoBean exchangeUserAddrDto) {
            this.exchangeUserAddrDto = exchangeUserAddrDto;
        }

        public List<RefundProcessBean> getRefundProcess() {
            return refundProcess;
        }

        public void setRefundProcess(List<RefundProcessBean> refundProcess) {
            this.refundProcess = refundProcess;
        }

        public static class OrderItemsBean {

            private String skuName;
            private String prodName;
            private String pic;

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getProdName() {
                return prodName;
            }

            public void setProdName(String prodName) {
                this.prodName = prodName;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }

        public static class RefundDeliveryBean {

            private String receiverName;
            private String receiverMobile;
            private String receiverAddr;

            public String getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public String getReceiverMobile() {
                return receiverMobile;
            }

            public void setReceiverMobile(String receiverMobile) {
                this.receiverMobile = receiverMobile;
            }

            public String getReceiverAddr() {
                return receiverAddr;
            }

            public void setReceiverAddr(String receiverAddr) {
                this.receiverAddr = receiverAddr;
            }
        }

        public static class ExchangeUserAddrDtoBean {

            private String receiver;
            private String mobile;
            private String province;
            private String city;
            private String area;
            private String addr;

            public String getReceiver() {
                return receiver;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }
        }

        public static class RefundProcessBean {

            private String disposeName;
            private String disposeTime;
            private String arrive;

            public String getDisposeName() {
                return disposeName;
            }

            public void setDisposeName(String disposeName) {
                this.disposeName = disposeName;
            }

            public String getDisposeTime() {
                return disposeTime;
            }

            public void setDisposeTime(String disposeTime) {
                this.disposeTime = disposeTime;
            }

            public String getArrive() {
                return arrive;
            }

            public void setArrive(String arrive) {
                this.arrive = arrive;
            }
        }
    }
}
