/*
 * Pairs a ShopCarShixiaoBean with a ShopCarRecommendBean so both can travel as one object, either
 * through the constructor or the two setters.
 */
package com.allen.haili.bean;

public class ShopCarReShixiaoZipBean {
    private ShopCarShixiaoBean baseJson;
    private ShopCarRecommendBean shopCarRecommendBean;

    /**
     * Neither argument is checked, so either half may be null.
     */
    public ShopCarReShixiaoZipBean(ShopCarShixiaoBean baseJson, ShopCarRecommendBean shopCarRecommendBean) {
        this.baseJson = baseJson;
        this.shopCarRecommendBean = shopCarRecommendBean;
    }

    public ShopCarShixiaoBean getBaseJson() {
        return baseJson;
    }

    public void setBaseJson(ShopCarShixiaoBean baseJson) {
        this.baseJson = baseJson;
    }

    public ShopCarRecommendBean getShopCarRecommendBean() {
        return shopCarRecommendBean;
    }

    public void setShopCarRecommendBean(ShopCarRecommendBean shopCarRecommendBean) {
        this.shopCarRecommendBean = shopCarRecommendBean;
    }
}
