package com.allen.haili.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存取：按值的类型保存，取出时类型不变
 */
public class SpUtils {

    private static final String FILE_NAME = "haili_share_data";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，String/Integer/Boolean/Float/Long按原类型保存，其余存为字符串，null则删除
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    public static void putValue(String key, Object object) {
        put(AppUtils.getContext(), key, object);
    }

    /**
     * 取保存的值（原类型），没有则返回defaultObject
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        Object value = getSp(context).getAll().get(key);
        return value == null ? defaultObject : value;
    }

    /**
     * 取保存的值的字符串形式，没有则返回""；user_level 没有（游客）则返回"0"（非会员），同 getParam(…, "user_level", "0")
     */
    public static String getValue(String key) {
        return String.valueOf(getParam(AppUtils.getContext(), key, "user_level".equals(key) ? "0" : ""));
    }

    /**
     * 清除全部数据
     */
    public static void clearShardInfo() {
        getSp(AppUtils.getContext()).edit().clear().apply();
    }
}
