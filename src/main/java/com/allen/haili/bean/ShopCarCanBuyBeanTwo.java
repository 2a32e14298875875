package com.allen.haili.bean;

import java.util.List;

/**
 * Cart contents; obj[0].shopCartItemDiscounts[0].shopCartItems are the rows shown, and select is a
 * client-side flag.
 */
public class ShopCarCanBuyBeanTwo extends BaseJson {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private List<ShopCartItemDiscountsBean> shopCartItemDiscounts;

        public List<ShopCartItemDiscountsBean> getShopCartItemDiscounts() {
            return shopCartItemDiscounts;
        }

        public void setShopCartItemDiscounts(List<ShopCartItemDiscountsBean> shopCartItemDiscounts) {
            this.shopCartItemDiscounts = shopCartItemDiscounts;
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
                private int prodId;
                private String shopId;
                private String skuId;
                private int prodCount;
                private double price;
                private double vipPrice;
                private String pic;
                private String prodName;
                private String skuName;
                private String importNotifi;
                private String depreciateNotifi;
                /**
                 * Not in the response: set on the client when the row is ticked.
                 */
                private boolean select;

                public int getBasketId() {
                    return basketId;
                }

                public void setBasketId(int basketId) {
                    this.basketId = basketId;
                }

                public int getProdId() {
                    return prodId;
                }

                public void setProdId(int prodId) {
                    this.prodId = prodId;
                }

                public String getShopId() {
                    return shopId;
                }

                public void setShopId(String shopId) {
                    this.shopId = shopId;
                }

                public String getSkuId() {
                    return skuId;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
                }

                public int getProdCount() {
                    return prodCount;
                }

                public void setProdCount(int prodCount) {
                    this.prodCount = prodCount;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public double getVipPrice() {
                    return vipPrice;
                }

                public void setVipPrice(double vipPrice) {
                    this.vipPrice = vipPrice;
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

                public String getSkuName() {
                    return skuName;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public String getImportNotifi() {
                    return importNotifi;
                }

                public void setImportNotifi(String importNotifi) {
                    this.importNotifi = importNotifi;
                }

                public String getDepreciateNotifi() {
                    return depreciateNotifi;
                }

                public void setDepreciateNotifi(String depreciateNotifi) {
                    this.depreciateNotifi = depreciateNotifi;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
