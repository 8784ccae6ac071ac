package com.taldavia.myapplication;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps the application context for the singletons (preferences, network).
 */
public class MyApplication extends Application {
    public static Context myApplicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplicationContext = this;
    }
}
