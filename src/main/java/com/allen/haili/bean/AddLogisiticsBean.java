package com.allen.haili.bean;

/**
 * Result of submitting the return shipment; only code and msg are read.
 */
public class AddLogisiticsBean extends BaseJson {
}
