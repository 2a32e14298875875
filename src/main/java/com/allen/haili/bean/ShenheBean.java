package com.allen.haili.bean;

/**
 * App version (review build) check response; nothing reads its fields, so only code and msg
 * are kept.
 */
public class ShenheBean extends BaseJson {
}
