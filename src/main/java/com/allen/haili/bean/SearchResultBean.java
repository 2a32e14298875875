package com.allen.haili.bean;

import java.util.List;

/**
 * Product search page; code is an int here, and each record carries the coupons it can receive.
 */
public class SearchResultBean {

    private int code;
    private ObjBean obj;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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

            private int prodId;
            private String totalStocks;
            private String pic;
            private String prodName;
            private String price;
            private String vipPrice;
            private String economyPrice;
            private ProdListCouponDtoBean prodListCouponDto;

            public int getProdId() {
                return prodId;
            }

            public void setProdId(int prodId) {
                this.prodId = prodId;
            }

            public String getTotalStocks() {
                return totalStocks;
            }

            public void setTotalStocks(String totalStocks) {
                this.totalStocks = totalStocks;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getProdName() {
                return prodName;
            }

            public void setProdName(String prodName) {
                this.prodName = prodName;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(String vipPrice) {
                this.vipPrice = vipPrice;
            }

            public String getEconomyPrice() {
                return economyPrice;
            }

            public void setEconomyPrice(String economyPrice) {
                this.economyPrice = economyPrice;
            }

            public ProdListCouponDtoBean getProdListCouponDto() {
                return prodListCouponDto;
            }

            public void setProdListCouponDto(ProdListCouponDtoBean prodListCouponDto) {
                this.prodListCouponDto = prodListCouponDto;
            }

            public static class ProdListCouponDtoBean {

                /**
                 * Only the size is read, so the coupon entries are left untyped.
                 */
                private List<?> receiveCoupon;

                public List<?> getReceiveCoupon() {
                    return receiveCoupon;
                }

                public void setReceiveCoupon(List<?> receiveCoupon) {
                    this.receiveCoupon = receiveCoupon;
                }
            }
        }
    }
}
