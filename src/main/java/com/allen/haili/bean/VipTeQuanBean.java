/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.allen.haili.bean;

public class VipTeQuanBean {
}
