package com.allen.haili.bean;

import java.util.List;

/**
 * One page of my orders, each with its goods and delivery address.
 */
public class MyBillBean extends BaseJson {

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
             * status : 1 unpaid, 2 paid, 3 shipped, 4 completed, 5 closed
             */

            private String orderNumber;
            private String status;
            private String orderType;
            private String prodName;
            private String actualTotal;
            private UserAddrOrderBean userAddrOrder;
            private List<OrderItemsBean> orderItems;

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getProdName() {
                return prodName;
            }

            public void setProdName(String prodName) {
                this.prodName = prodName;
            }

            public String getActualTotal() {
                return actualTotal;
            }

            public void setActualTotal(String actualTotal) {
                this.actualTotal = actualTotal;
            }

            public UserAddrOrderBean getUserAddrOrder() {
                return userAddrOrder;
            }

            public void setUserAddrOrder(UserAddrOrderBean userAddrOrder) {
                this.userAddrOrder = userAddrOrder;
            }

            public List<OrderItemsBean> getOrderItems() {
                return orderItems;
            }

            public void setOrderItems(List<OrderItemsBean> orderItems) {
                this.orderItems = orderItems;
            }

            public static class UserAddrOrderBean {

                private String addrId;
                private String receiver;
                private String mobile;
                private String province;
                private String provinceId;
                private String city;
                private String cityId;
                private String area;
                private String areaId;
                private String addr;

                public String getAddrId() {
                    return addrId;
                }

                public void setAddrId(String addrId) {
                    this.addrId = addrId;
                }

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

                public String getProvinceId() {
                    return provinceId;
                }

                public void setProvinceId(String provinceId) {
                    this.provinceId = provinceId;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getCityId() {
                    return cityId;
                }

                public void setCityId(String cityId) {
                    this.cityId = cityId;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getAreaId() {
                    return areaId;
                }

                public void setAreaId(String areaId) {
                    this.areaId = areaId;
                }

                public String getAddr() {
                    return addr;
                }

                public void setAddr(String addr) {
                    this.addr = addr;
                }
            }

            public static class OrderItemsBean {

                private String orderItemId;
                private String orderNumber;
                private String status;
                private String prodName;
                private String skuName;
                private String pic;
                private String price;
                private String actualTotal;
                private int prodCount;
                private String dvyTypeCode;
                private String dvyFlowId;
                private String imports;

                public String getOrderItemId() {
                    return orderItemId;
                }

                public void setOrderItemId(String orderItemId) {
                    this.orderItemId = orderItemId;
                }

                public String getOrderNumber() {
                    return orderNumber;
                }

                public void setOrderNumber(String orderNumber) {
                    this.orderNumber = orderNumber;
                }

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

                public String getActualTotal() {
                    return actualTotal;
                }

                public void setActualTotal(String actualTotal) {
                    this.actualTotal = actualTotal;
                }

                public int getProdCount() {
                    return prodCount;
                }

                public void setProdCount(int prodCount) {
                    this.prodCount = prodCount;
                }

                public String getDvyTypeCode() {
                    return dvyTypeCode;
                }

                public void setDvyTypeCode(String dvyTypeCode) {
                    this.dvyTypeCode = dvyTypeCode;
                }

                public String getDvyFlowId() {
                    return dvyFlowId;
                }

                public void setDvyFlowId(String dvyFlowId) {
                    this.dvyFlowId = dvyFlowId;
                }

                public String getImports() {
                    return imports;
                }

                public void setImports(String imports) {
                    this.imports = imports;
                }
            }
        }
    }
}
