package com.allen.haili.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.allen.haili.appconfig.AppConfig;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;

/**
 * 应用级工具：全局Context、登录/会员状态、版本信息、控件显隐等
 */
public class AppUtils {

    private static Context sContext;
    private static Handler sHandler;

    /**
     * 由Application.onCreate调用，保存全局Context
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
        sHandler = new Handler(Looper.getMainLooper());
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * 是否已登录（本地存有token）
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(SpUtils.getValue("my_token"));
    }

    /**
     * 是否会员：user_level为"0"或未存时不是会员
     */
    public static boolean isVip(Context context) {
        String level = String.valueOf(SpUtils.getParam(context, "user_level", "0"));
        return !TextUtils.isEmpty(level) && !"0".equals(level);
    }

    public static void setMyViewIsGone(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void setMyViewIsVisibity(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setMyViewIsInVisibity(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 打开七鱼客服，productDetail不为空时带上商品信息
     */
    public static void startKefu(Context context, ProductDetail productDetail) {
        ConsultSource source = new ConsultSource(null, "海狸客服", "custom information string");
        source.productDetail = productDetail;
        Unicorn.openServiceActivity(context, "海狸客服", source);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 在主线程执行
     */
    public static void runOnUIThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sHandler.post(runnable);
        }
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 从清单meta-data（UMENG_CHANNEL）读取渠道号，存入AppConfig.CHANNEL_ID
     */
    public static void setChannidInfo(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                AppConfig.CHANNEL_ID = String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
