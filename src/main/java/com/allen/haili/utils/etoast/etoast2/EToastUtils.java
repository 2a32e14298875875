package com.allen.haili.utils.etoast.etoast2;

import com.allen.haili.utils.ToastUtils;

/**
 * Toast提示
 */
public class EToastUtils {

    public static void show(String text) {
        ToastUtils.showToast(text);
    }
}
