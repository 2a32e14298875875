/*
 * One row of a multi-type list adapter. getItemType returns the stored itemType, so the adapter
 * picks a row layout from it. The row can hold a text line and references to a received or a
 * not-received coupon from CouponGoodsDetailBean.
 */
package com.allen.haili.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CouponGoodsDetailDialogBean implements MultiItemEntity {
    /**
     * Stays 0 until setItemType is called, so rows must be given their type before they reach the
     * adapter.
     */
    private int itemType;
    private String couponText;



    /**
     * Both coupon fields start null; a row uses whichever one was set for it.
     */
    private CouponGoodsDetailBean.ObjBean.NotReceiveCouponBean mNotReceiveCouponBean;
    private CouponGoodsDetailBean.ObjBean.ReceiveCouponBean mReceiveCouponBean;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getCouponText() {
        return couponText;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public CouponGoodsDetailBean.ObjBean.NotReceiveCouponBean getNotReceiveCouponBean() {
        return mNotReceiveCouponBean;
    }

    public void setNotReceiveCouponBean(CouponGoodsDetailBean.ObjBean.NotReceiveCouponBean notReceiveCouponBean) {
        mNotReceiveCouponBean = notReceiveCouponBean;
    }

    public CouponGoodsDetailBean.ObjBean.ReceiveCouponBean getReceiveCouponBean() {
        return mReceiveCouponBean;
    }

    public void setReceiveCouponBean(CouponGoodsDetailBean.ObjBean.ReceiveCouponBean receiveCouponBean) {
        mReceiveCouponBean = receiveCouponBean;
    }
}
