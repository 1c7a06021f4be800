/*
 * Application subclass whose startup hands the application context to DBManager.initDB before any
 * activity is created.
 */
package com.ralletix.mmdeposit.base;

import android.app.Application;

import com.ralletix.mmdeposit.db.DBManager;

public class UniteApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        //初始化数据库
        DBManager.initDB(getApplicationContext());
    }
}
