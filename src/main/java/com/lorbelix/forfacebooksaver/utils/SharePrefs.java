/*
 * Wraps one private SharedPreferences file, named by PREFERENCE, behind string keys. Reads default
 * to false or "", and writes use apply; the ad flag is one such boolean.
 */
package com.lorbelix.forfacebooksaver.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefs {

    public static final String FB_KEY = "fbKey";
    public static final String FB_COOKIES = "fbCookies";
    public static final String CAN_LOAD_AD = "canLoadAd";
    public static final String IS_FACEBOOK_LOGIN = "isFbLogin";

    /**
     * Public and not final, so it must hold its value before the first instance is built to pick
     * the file.
     */
    public static String PREFERENCE = "saver";
    private static SharePrefs instance;
    private final SharedPreferences sharedPreferences;

    public SharePrefs(Context context) {
        sharedPreferences = context.getSharedPreferences(SharePrefs.PREFERENCE, Context.MODE_PRIVATE);
    }

    /**
     * Built lazily on the first call; the context passed on later calls is ignored.
     */
    public static SharePrefs getInstance(Context context) {

        if (instance == null) {
            instance = new SharePrefs(context);
        }

        return instance;
    }

    /**
     * A key that was never stored reads as false.
     */
    public Boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void putBoolean(String key, Boolean value) {
        // apply writes to disk in the background, but reads through this object see the value at
        // once.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }


    public void setCanLoadAd(boolean canLoadAd) {
        putBoolean(CAN_LOAD_AD, canLoadAd);
    }

    public boolean canLoadAd() {
        return getBoolean(CAN_LOAD_AD);
    }


}
