package com.lorbelix.forfacebooksaver.utils;

import android.content.Context;

/**
 * Whether ads may show: only when the app is not purchased and SharePrefs allows ads.
 */
public class AdsGate {

    public static boolean canShow(Context context) {
        return !SharedPrefsForPurchased.getInstance(context).getIsPurchased()
                && SharePrefs.getInstance(context).canLoadAd();
    }
}
