package com.allen.haili.bean;

import java.util.List;

/**
 * One page of the user's after-sale requests.
 */
public class AfterSaleBean extends BaseJson {

    /**
     * obj : {"records":[{"applyType":"1","refundSn":"","returnMoneySts":"1","orderItems":[{"prodName":"","skuName":"","actualTotal":"","prodCount":"","pic":""}]}]}
     */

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

        public static class RecordsBean {
            /**
             * applyType : 1仅退款 2退货退款 3换货
             * refundSn : 退款编号
             * returnMoneySts : 处理状态
             * orderItems : [{"prodName":"","skuName":"","actualTotal":"","prodCount":"","pic":""}]
             */

            private String applyType;
            private String refundSn;
            private String returnMoneySts;
            private List<OrderItemsBean> orderItems;

            public String getApplyType() {
                return applyType;
            }

            public void setApplyType(String applyType) {
                this.applyType = applyType;
            }

            public String getRefundSn() {
                return refundSn;
            }

            public void setRefundSn(String refundSn) {
                this.refundSn = refundSn;
            }

            public String getReturnMoneySts() {
                return returnMoneySts;
            }

            public void setReturnMoneySts(String returnMoneySts) {
                this.returnMoneySts = returnMoneySts;
            }

            public List<OrderItemsBean> getOrderItems() {
                return orderItems;
            }

            public void setOrderItems(List<OrderItemsBean> orderItems) {
                this.orderItems = orderItems;
            }

            public static class OrderItemsBean {
                /**
                 * prodName : 商品名称
                 * skuName : 规格
                 * actualTotal : 实付金额
                 * prodCount : 数量
                 * pic : 图片
                 */

                private String prodName;
                private String skuName;
                private String actualTotal;
                private String prodCount;
                private String pic;

                public String getProdName() {
                    return prodName;
                }

                public void setProdName(String prodName) {
                    this.prodName = prodName;
                }

                public String getSkuName() {
                    return skuName;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public String getActualTotal() {
                    return actualTotal;
                }

                public void setActualTotal(String actualTotal) {
                    this.actualTotal = actualTotal;
                }

                public String getProdCount() {
                    return prodCount;
                }

                public void setProdCount(String prodCount) {
                    this.prodCount = prodCount;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }
            }
        }
    }
}
