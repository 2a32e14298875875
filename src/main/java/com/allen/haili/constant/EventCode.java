/*
 * Holds integer codes that tag broadcast and notification events.
 */
package com.allen.haili.constant;

/**
 * 事件常量 （广播 通知）
 */

public class EventCode {

    public final static int EVENT_A = 1000;
    public final static int EVENT_B = 1001;
}
