/*
 * Overloaded checks that report whether a value is present and non-empty; each returns false for
 * null. Java picks the overload from the argument's static type, so a List or Map held in an
 * Object variable reaches the Object version, which checks only null and the empty string, not
 * size.
 */
package com.allen.haili.utils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotNull {
    /**
     * Integer类型校验，只有不是null 并且 ！= 0 才是曾经这个对象
     *
     * @param object
     * @return
     */
    public static boolean isNotNull(Integer object) {
        boolean bool = false;
        // The comparison unboxes the Integer, so 0 counts as absent just like null:
        // isNotNull(Integer.valueOf(0)) is false.
        if (object != null && object != 0) {
            bool = true;
        }
        return bool;
    }


    /**
     * Double类型校验，只有不是null 并且 ！= 0 才是曾经这个对象
     *
     * @param object
     * @return
     */
    public static boolean isNotNull(Double object) {
        boolean bool = false;
        // Unboxed comparison: 0.0 and -0.0 both count as absent, but NaN differs from 0 and so
        // counts as present.
        if (object != null && object != 0) {
            bool = true;
        }
        return bool;
    }

    /**
     * 校验一个对象不为空而且不是空字符串
     *
     * @param object
     * @return
     */
    public static boolean isNotNull(Object object) {
        boolean bool = false;
        // "".equals is true only for an empty String, so a blank " " or an empty StringBuilder
        // still counts as present.
        if ((object != null) && (!"".equals(object))) {
            bool = true;
        }
        return bool;
    }


    /**
     * 校验一个集合不为空
     *
     * @param list
     * @return
     */
    public static boolean isNotNull(List<?> list) {
        boolean bool = false;
        if ((list != null) && (list.size() > 0)) {
            bool = true;
        }
        return bool;
    }


    /**
     * 校验一个集合不为空
     *
     * @param map
     * @return
     */
    public static boolean isNotNull(Map<?, ?> map) {
        boolean bool = false;
        if ((map != null) && (map.size() > 0)) {
            bool = true;
        }
        return bool;
    }


    /**
     * 检查多个String 是否为空
     *
     * @param strs
     * @return
     */
    public static boolean isNotNull(String... strs) {
        // Called with no arguments, the array is empty, the loop never runs, and the result is
        // true. A single null or empty element, as in ("a", ""), makes the result false.
        if (strs == null)
            return false;
        for (int i = 0; i < strs.length; i++) {
            if (strs[i] == null || "".equals(strs[i])) {
                return false;
            }
        }
        return true;
    }


    /**
     * 校验一个数组不为空
     *
     * @param object
     * @return
     */
    public static boolean isNotNull(Object[] object) {
        boolean bool = false;
        // Only the length is checked; an array whose elements are all null still counts as
        // present.
        if ((object != null) && (object.length > 0)) {
            bool = true;
        }
        return bool;
    }


    /**
     * 校验JsonArray不为空
     *
     * @param array
     * @return
     */
    public static boolean isNotNull(JSONArray array) {
        boolean bool = false;
        if ((array != null) && (array.length() > 0)) {
            return true;
        }
        return bool;
    }

    /**
     * 校验JSONObject
     *
     * @param jsonObject
     * @return
     */
    public static boolean isNotNull(JSONObject jsonObject) {
        boolean bool = false;
        // A JSONObject never equals the String "", so only null yields false; an empty {} returns
        // true.
        if ((jsonObject != null) && (!"".equals(jsonObject))) {
            bool = true;
        }
        return bool;
    }

    public static boolean isNotNullAndNaN(Object object) {
        boolean bool = false;
        // isNotNull runs first and short-circuits, so toString is never called on null. A Double
        // NaN or the String "NaN" both print as NaN and are rejected.
        if ((isNotNull(object)) && !object.toString().equals("NaN")) {
            bool = true;
        }
        return bool;
    }

}
