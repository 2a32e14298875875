package com.allen.haili.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus工具
 */
public class EventBusUtils {

    /**
     * 注册，已注册过的忽略
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
