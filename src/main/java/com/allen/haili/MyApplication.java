package com.allen.haili;

import android.app.Application;

import com.allen.haili.utils.AppUtils;

/**
 * 应用入口：初始化全局 Context（AppUtils.getContext() 供网络请求头、SpUtils、Toast 使用）
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
    }
}
