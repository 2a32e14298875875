package com.allen.haili.bean;

/**
 * 领取优惠卷
 */
public class ReceiveCouponBean extends BaseJson {
}
