package com.allen.haili.bean;

/**
 * One row of the order remarks sent when an order is submitted: basket id, shop id and remark.
 */
public class SubmitItemBean {

    private String basketId;
    private int shopId;
    private String remarks;

    public String getBasketId() {
        return basketId;
    }

    public void setBasketId(String basketId) {
        this.basketId = basketId;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
