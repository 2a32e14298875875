package com.allen.haili.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Order quote for cart goods: per shop order the totals, the coupons and the goods.
 */
public class CreateOrderInfoBean extends BaseJson {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        /**
         * importsProd : "2" marks a cross-border order
         */

        private String importsProd;
        private List<ShopCartOrdersBean> shopCartOrders;

        public String getImportsProd() {
            return importsProd;
        }

        public void setImportsProd(String importsProd) {
            this.importsProd = importsProd;
        }

        public List<ShopCartOrdersBean> getShopCartOrders() {
            return shopCartOrders;
        }

        public void setShopCartOrders(List<ShopCartOrdersBean> shopCartOrders) {
            this.shopCartOrders = shopCartOrders;
        }

        public static class ShopCartOrdersBean {

            private String total;
            private String transfee;
            private String actualTotal;
            private List<CouponsBean> coupons;
            private List<String> recommendCoupons;
            private List<ShopCartItemDiscountsBean> shopCartItemDiscounts;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getTransfee() {
                return transfee;
            }

            public void setTransfee(String transfee) {
                this.transfee = transfee;
            }

            public String getActualTotal() {
                return actualTotal;
            }

            public void setActualTotal(String actualTotal) {
                this.actualTotal = actualTotal;
            }

            public List<CouponsBean> getCoupons() {
                return coupons;
            }

            public void setCoupons(List<CouponsBean> coupons) {
                this.coupons = coupons;
            }

            public List<String> getRecommendCoupons() {
                return recommendCoupons;
            }

            public void setRecommendCoupons(List<String> recommendCoupons) {
                this.recommendCoupons = recommendCoupons;
            }

            public List<ShopCartItemDiscountsBean> getShopCartItemDiscounts() {
                return shopCartItemDiscounts;
            }

            public void setShopCartItemDiscounts(List<ShopCartItemDiscountsBean> shopCartItemDiscounts) {
                this.shopCartItemDiscounts = shopCartItemDiscounts;
            }

            public static class CouponsBean implements Serializable {

                private String couponId;
                private String couponName;
                private String subTitle;
                private String discountsDesc;
                private String useDesc;
                private String validTimeDesc;
                private String reduceAmount;
                private boolean canUse;
                private boolean choose;

                public String getCouponId() {
                    return couponId;
                }

                public void setCouponId(String couponId) {
                    this.couponId = couponId;
                }

                public String getCouponName() {
                    return couponName;
                }

                public void setCouponName(String couponName) {
                    this.couponName = couponName;
                }

                public String getSubTitle() {
                    return subTitle;
                }

                public void setSubTitle(String subTitle) {
                    this.subTitle = subTitle;
                }

                public String getDiscountsDesc() {
                    return discountsDesc;
                }

                public void setDiscountsDesc(String discountsDesc) {
                    this.discountsDesc = discountsDesc;
                }

                public String getUseDesc() {
                    return useDesc;
                }

                public void setUseDesc(String useDesc) {
                    this.useDesc = useDesc;
                }

                public String getValidTimeDesc() {
                    return validTimeDesc;
                }

                public void setValidTimeDesc(String validTimeDesc) {
                    this.validTimeDesc = validTimeDesc;
                }

                public String getReduceAmount() {
                    return reduceAmount;
                }

                public void setReduceAmount(String reduceAmount) {
                    this.reduceAmount = reduceAmount;
                }

                public boolean isCanUse() {
                    return canUse;
                }

                public void setCanUse(boolean canUse) {
                    this.canUse = canUse;
                }

                public boolean isChoose() {
                    return choose;
                }

                public void setChoose(boolean choose) {
                    this.choose = choose;
                }
            }

            public static class ShopCartItemDiscountsBean {

                private List<ShopCartItemsBean> shopCartItems;

                public List<ShopCartItemsBean> getShopCartItems() {
                    return shopCartItems;
                }

                public void setShopCartItems(List<ShopCartItemsBean> shopCartItems) {
                    this.shopCartItems = shopCartItems;
                }

                public static class ShopCartItemsBean {

                    private int basketId;
                    private String shopId;
                    private String prodName;
                    private String skuName;
                    private String pic;
                    private String price;
                    private int prodCount;

                    public int getBasketId() {
                        return basketId;
                    }

                    public void setBasketId(int basketId) {
                        this.basketId = basketId;
                    }

                    public String getShopId() {
                        return shopId;
                    }

                    public void setShopId(String shopId) {
                        this.shopId = shopId;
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

                    public int getProdCount() {
                        return prodCount;
                    }

                    public void setProdCount(int prodCount) {
                        this.prodCount = prodCount;
                    }
                }
            }
        }
    }
}
