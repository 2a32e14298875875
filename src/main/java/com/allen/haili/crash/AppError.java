/*
 * Acts as a process-wide crash handler. Its single, eagerly created instance becomes the default
 * uncaught-exception handler once init is called. On a crash it waits one second, finishes all
 * activities through AppManager, starts LaunchActivity in a new task and kills the current
 * process. init must run before any crash, because restartApp uses the stored context.
 */
package com.allen.haili.crash;

import android.content.Context;
import android.content.Intent;

import com.allen.haili.activity.LaunchActivity;
import com.allen.haili.utils.AppManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建统一的异常处理器
 *
 */

public class AppError implements Thread.UncaughtExceptionHandler {

    private Context context;

    private Map<String, String> infos = new HashMap<String, String>();
    private static AppError INSTANCE = new AppError();
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private AppError() {
    }
    public static AppError getInstance(){
        return INSTANCE;
    }
    public void init(Context context){
        this.context = context;
        // The null check keeps the first handler captured; a second init would otherwise read back
        // this instance as the default.
        if (mDefaultHandler == null) {
            /* 系统默认的UncaughtExceptionHandler */
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(this);

    }
    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        //关闭所有activity
        AppManager.getAppManager().finishAllActivity();
        //重启应用
        restartApp();
        if(mDefaultHandler != null)


            mDefaultHandler.uncaughtException(thread, e);
    }

    public void restartApp(){
        Intent intent=new Intent();

        intent.setClass(context, LaunchActivity.class);

        // NEW_TASK is needed to start an activity from a context that may not be an activity, such
        // as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
        // Killing the current process means the relaunched LaunchActivity comes up in a new
        // process.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Writes each map entry as the key, a full-width colon and the value, one per line, in HashMap
     * iteration order, which is not insertion order.
     */
    public String infoToString() {
        StringBuilder sb = new StringBuilder();
        for (String key : this.infos.keySet()) {
            String strValue = this.infos.get(key);
            sb.append(key + "：");
            sb.append(strValue + "\n");
        }

        return sb.toString();
    }

}
