package com.allen.haili.bean;

import java.util.List;

/**
 * One page of order rows queried by product.
 */
public class BillListByProBean extends BaseJson {

    /**
     * obj : {"records":[{"status":"1","prodName":"","skuName":"","pic":"","price":"","prodCount":"","actualTotal":""}]}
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
             * status : 1待付款 2买家已付款 3卖家已发货 4交易完成 5交易关闭
             * prodName : 商品名称
             * skuName : 规格
             * pic : 商品图片
             * price : 单价
             * prodCount : 数量
             * actualTotal : 实付金额
             */

            private String status;
            private String prodName;
            private String skuName;
            private String pic;
            private String price;
            private String prodCount;
            private String actualTotal;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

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

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProdCount() {
                return prodCount;
            }

            public void setProdCount(String prodCount) {
                this.prodCount = prodCount;
            }

            public String getActualTotal() {
                return actualTotal;
            }

            public void setActualTotal(String actualTotal) {
                this.actualTotal = actualTotal;
            }
        }
    }
}
