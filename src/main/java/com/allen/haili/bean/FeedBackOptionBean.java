package com.allen.haili.bean;

/**
 * Response of the feedback option list.
 */
public class FeedBackOptionBean extends BaseJson {
}
