/*
 * Opens the app database by passing the context, file name and cursor factory straight to
 * DaoMaster.OpenHelper, adding no behavior of its own.
 */
package com.allen.haili.bean.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库打开帮助类
 */

public class HaiLiDbOpenHelper extends DaoMaster.OpenHelper {


    public HaiLiDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

}
