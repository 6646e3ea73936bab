package com.lorbelix.forfacebooksaver;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.androidnetworking.AndroidNetworking;

/**
 * Keeps the application context where code without a screen (DownloadForPublic, the stories
 * screen) reads it, and sets up the networking client.
 */
public class MyApplication extends Application {
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        AndroidNetworking.initialize(context);
    }
}
