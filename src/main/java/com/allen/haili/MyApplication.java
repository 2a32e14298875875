package com.allen.haili;

import android.app.Application;

import com.allen.haili.bean.dao.DaoMaster;
import com.allen.haili.bean.dao.DaoSession;
import com.allen.haili.bean.dao.HaiLiDbOpenHelper;
import com.allen.haili.constant.Constants;
import com.allen.haili.utils.AppUtils;

/**
 * 应用入口：初始化全局 Context（AppUtils.getContext() 供网络请求头、SpUtils、Toast 使用）
 */
public class MyApplication extends Application {

    /** 搜索历史等本地数据库的会话 */
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
        daoSession = new DaoMaster(new HaiLiDbOpenHelper(this, Constants.DB_NAME, null).getWritableDb()).newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
