package com.allen.haili.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtils {

    /**
     * 日期，格式yyyy-MM-dd
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 精确到分钟，格式yyyy-MM-dd HH:mm
     */
    public static String getTimeMinute(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * 给日期(yyyy-MM-dd)补上当天零点，格式同getTimeMinute
     */
    public static String getTimeAdd(String date) {
        return date + " 00:00";
    }

    /**
     * 毫秒时间戳按pattern格式化；不是时间戳时原样返回
     */
    public static String stringToDate(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(time)));
        } catch (NumberFormatException e) {
            return time;
        }
    }
}
