package com.allen.haili.utils;

/**
 * 读取应用资源
 */
public class ResourcesUtils {

    public static String getString(int resId) {
        return AppUtils.getContext().getString(resId);
    }
}
