package com.allen.haili.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号校验与隐藏
 */
public class PatternUtil {

    /**
     * 是否为11位手机号
     */
    public static boolean patternPhone(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * 隐藏手机号中间四位：13812345678 → 138****5678
     */
    public static String patternHidePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return phone;
        }
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
