package com.allen.haili.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 地图App工具
 */
public class MapUtil {

    /**
     * 是否安装了指定包名的App
     */
    public static boolean checkMapAppsIsExist(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 用高德地图打开url（androidamap://...）
     */
    public static void openGaoDe(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }
}
