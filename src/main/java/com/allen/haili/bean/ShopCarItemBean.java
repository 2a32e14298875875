/*
 * Wraps one shopping-cart row for a multi-type list adapter from the BaseRecyclerViewAdapterHelper
 * library, which calls getItemType to pick the row's layout. The value is meant to be one of
 * CAN_BUY, NO_TITLE or NO_BUY. The row carries either a purchasable cart item or a non-purchasable
 * one. Callers set the type and the matching payload separately, and nothing here ties the two
 * together.
 */
package com.allen.haili.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShopCarItemBean extends BaseJson implements MultiItemEntity {
    public static final int CAN_BUY =1;
    public static final int NO_TITLE =2;

    public static final int NO_BUY =3;
    /**
     * Stays 0 until setItemType runs, and 0 matches none of the three constants.
     */
    private int itemType;
    private ShopCarNoBuyBean.ObjBean.ShopCartItemDtoListBean shopCarNoBuyDatas;
    private ShopCarCanBuyBeanTwo.ObjBean.ShopCartItemDiscountsBean.ShopCartItemsBean shopCarCanBuyDatas;
    public ShopCarNoBuyBean.ObjBean.ShopCartItemDtoListBean getShopCarNoBuyDatas() {
        return shopCarNoBuyDatas;
    }

    public void setShopCarNoBuyDatas(ShopCarNoBuyBean.ObjBean.ShopCartItemDtoListBean shopCarNoBuyDatas) {
        this.shopCarNoBuyDatas = shopCarNoBuyDatas;
    }

    public ShopCarCanBuyBeanTwo.ObjBean.ShopCartItemDiscountsBean.ShopCartItemsBean getShopCarCanBuyDatas() {
        return shopCarCanBuyDatas;
    }

    public void setShopCarCanBuyDatas(ShopCarCanBuyBeanTwo.ObjBean.ShopCartItemDiscountsBean.ShopCartItemsBean shopCarCanBuyDatas) {
        this.shopCarCanBuyDatas = shopCarCanBuyDatas;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public static int getCanBuy() {
        return CAN_BUY;
    }

    public static int getNoBuy() {
        return NO_BUY;
    }

    public static int getNoTitle() {
        return NO_TITLE;
    }
}
