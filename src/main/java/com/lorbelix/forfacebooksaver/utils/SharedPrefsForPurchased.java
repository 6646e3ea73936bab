/*
 * Stores the purchased flag in its own private preference file, read with a default of false and
 * written synchronously through a single editor kept for the object's lifetime.
 */
package com.lorbelix.forfacebooksaver.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsForPurchased {

    public static String IS_PURCHASED = "ispurchased";
    private static final String PREF_NAME = "videodownload-welcome";
    @SuppressLint("StaticFieldLeak")
    private static SharedPrefsForPurchased instance;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Context context;
    int d = 0;

    public SharedPrefsForPurchased(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Made once and reused by every later setIsPurchased call.
        editor = sharedPreferences.edit();
    }

    public static SharedPrefsForPurchased getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefsForPurchased(context);
        }
        return instance;
    }


    public boolean getIsPurchased() {
        return sharedPreferences.getBoolean(IS_PURCHASED, false);
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void setIsPurchased(boolean isPurchased) {
        editor.putBoolean(IS_PURCHASED, isPurchased);
        // commit writes to disk on the calling thread before returning, so the flag is saved when
        // the method ends.
        editor.commit();
    }

}
