package com.allen.haili.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Paged message list (logistics, profit, notice and system messages); obj.records are the messages.
 */
public class TransactionLogistiBean extends BaseJson {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Serializable, because a message is passed to the message detail screen in a Bundle.
         */
        public static class RecordsBean implements Serializable {

            private String id;
            private String status;
            private String titel;
            private String content;
            private String formatTime;
            private String sendTime;
            private String page;
            private String img;
            private String orderNumber;
            private String refundSn;
            private String applyType;
            private OrderBean order;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTitel() {
                return titel;
            }

            public void setTitel(String titel) {
                this.titel = titel;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFormatTime() {
                return formatTime;
            }

            public void setFormatTime(String formatTime) {
                this.formatTime = formatTime;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public String getPage() {
                return page;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public String getRefundSn() {
                return refundSn;
            }

            public void setRefundSn(String refundSn) {
                this.refundSn = refundSn;
            }

            public String getApplyType() {
                return applyType;
            }

            public void setApplyType(String applyType) {
                this.applyType = applyType;
            }

            public OrderBean getOrder() {
                return order;
            }

            public void setOrder(OrderBean order) {
                this.order = order;
            }

            public static class OrderBean implements Serializable {

                private String status;
                private List<OrderItemsBean> orderItems;

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public List<OrderItemsBean> getOrderItems() {
                    return orderItems;
                }

                public void setOrderItems(List<OrderItemsBean> orderItems) {
                    this.orderItems = orderItems;
                }

                public static class OrderItemsBean implements Serializable {

                    private String dvyType;
                    private String dvyFlowId;
                    private String orderItemId;

                    public String getDvyType() {
                        return dvyType;
                    }

                    public void setDvyType(String dvyType) {
                        this.dvyType = dvyType;
                    }

                    public String getDvyFlowId() {
                        return dvyFlowId;
                    }

                    public void setDvyFlowId(String dvyFlowId) {
                        this.dvyFlowId = dvyFlowId;
                    }

                    public String getOrderItemId() {
                        return orderItemId;
                    }

                    public void setOrderItemId(String orderItemId) {
                        this.orderItemId = orderItemId;
                    }
                }
            }
        }
    }
}
