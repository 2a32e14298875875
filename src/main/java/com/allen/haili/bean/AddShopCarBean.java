package com.allen.haili.bean;

/**
 * Result of adding a product to the shopping cart; only code and msg are read.
 */
public class AddShopCarBean extends BaseJson {
}
