package com.allen.haili.bean;

import java.util.List;

/**
 * Order details; the page state follows the first order item, and every value is a String.
 */
public class OrderDesBean extends BaseJson {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {
        /**
         * payType : "1" WeChat Pay, "2" Alipay
         */

        private String orderType;
        private String status;
        private String total;
        private String reduceAmount;
        private String actualTotal;
        private String createTime;
        private String payType;
        private String payTime;
        private String dvyTime;
        private String finallyTime;
        private UserAddrDtoBean userAddrDto;
        private List<OrderItemDtosBean> orderItemDtos;

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getReduceAmount() {
            return reduceAmount;
        }

        public void setReduceAmount(String reduceAmount) {
            this.reduceAmount = reduceAmount;
        }

        public String getActualTotal() {
            return actualTotal;
        }

        public void setActualTotal(String actualTotal) {
            this.actualTotal = actualTotal;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getDvyTime() {
            return dvyTime;
        }

        public void setDvyTime(String dvyTime) {
            this.dvyTime = dvyTime;
        }

        public String getFinallyTime() {
            return finallyTime;
        }

        public void setFinallyTime(String finallyTime) {
            this.finallyTime = finallyTime;
        }

        public UserAddrDtoBean getUserAddrDto() {
            return userAddrDto;
        }

        public void setUserAddrDto(UserAddrDtoBean userAddrDto) {
            this.userAddrDto = userAddrDto;
        }

        public List<OrderItemDtosBean> getOrderItemDtos() {
            return orderItemDtos;
        }

        public void setOrderItemDtos(List<OrderItemDtosBean> orderItemDtos) {
            this.orderItemDtos = orderItemDtos;
        }

        public static class UserAddrDtoBean {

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

        public static class OrderItemDtosBean {
            /**
             * imports : "2" / "3" mark cross-border goods
             */

            private String orderItemId;
            private String prodId;
            private String prodName;
            private String skuName;
            private String pic;
            private String price;
            private String prodCount;
            private String actualTotal;
            private String status;
            private String imports;
            private String remarks;

            public String getOrderItemId() {
                return orderItemId;
            }

            public void setOrderItemId(String orderItemId) {
                this.orderItemId = orderItemId;
            }

            public String getProdId() {
                return prodId;
            }

            public void setProdId(String prodId) {
                this.prodId = prodId;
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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getImports() {
                return imports;
            }

            public void setImports(String imports) {
                this.imports = imports;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }
        }
    }
}
