package com.allen.haili.bean;

/**
 * New-person / VIP order confirmation; obj holds the totals and the single shopCartItem, all as
 * Strings.
 */
public class NewPersonConfirmOrderBean extends BaseJson {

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

        private String actualTotal;
        private String total;
        private String transfee;
        private String importsProd;
        private ShopCartItemBean shopCartItem;

        public String getActualTotal() {
            return actualTotal;
        }

        public void setActualTotal(String actualTotal) {
            this.actualTotal = actualTotal;
        }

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

        public String getImportsProd() {
            return importsProd;
        }

        public void setImportsProd(String importsProd) {
            this.importsProd = importsProd;
        }

        public ShopCartItemBean getShopCartItem() {
            return shopCartItem;
        }

        public void setShopCartItem(ShopCartItemBean shopCartItem) {
            this.shopCartItem = shopCartItem;
        }

        public static class ShopCartItemBean {
            /**
             * isSeckill : set to "1" on the client for a seckill item, which shows price instead of
             * activityPrice
             */

            private String basketId;
            private String prodName;
            private String skuName;
            private String pic;
            private String price;
            private String activityPrice;
            private String isSeckill;

            public String getBasketId() {
                return basketId;
            }

            public void setBasketId(String basketId) {
                this.basketId = basketId;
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

            public String getActivityPrice() {
                return activityPrice;
            }

            public void setActivityPrice(String activityPrice) {
                this.activityPrice = activityPrice;
            }

            public String getIsSeckill() {
                return isSeckill;
            }

            public void setIsSeckill(String isSeckill) {
                this.isSeckill = isSeckill;
            }
        }
    }
}
