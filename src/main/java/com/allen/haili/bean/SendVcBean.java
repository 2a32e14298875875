package com.allen.haili.bean;

/**
 * Response of sending a verification code; only code and msg are read.
 */
public class SendVcBean extends BaseJson {
}
