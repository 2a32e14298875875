package com.allen.haili.bean;

/**
 * The single item of a buy-now order; serialized as "orderItem" into the order preview body.
 */
public class OderNowBean {

    private int prodCount;
    private int prodId;
    private String shopId;
    private String skuId;

    public int getProdCount() {
        return prodCount;
    }

    public void setProdCount(int prodCount) {
        this.prodCount = prodCount;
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
}
