/*
 * Lists the transition styles a banner can use, plus UNKNOWN.
 */
package com.allen.haili.bean;

public enum BannerTransType {
    CARD,
    MZ,
    ZOOM,//缩放
    DEPATH,
    UNKNOWN
}
