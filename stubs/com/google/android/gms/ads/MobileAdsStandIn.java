// Stand-in for the Google Mobile Ads SDK, not the real library: there is no ad server, so every
// load ends in its failure callback and the app goes on as it does without an ad.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Shared bits of the ads stand-in: a test-readable request counter and the failure post. */
public final class MobileAdsStandIn {

    /** Message of every LoadAdError this stand-in gives. */
    public static final String NO_AD_SERVER = "No ad server: the ad service is a stand-in";

    /** Counts every AdView.loadAd, AdLoader.loadAd and InterstitialAd.load; tests may reset it to 0. */
    public static volatile int loadRequests;

    private MobileAdsStandIn() {
    }

    /** Counts one load request and posts the failure action on the main looper. */
    public static void requestAndFail(Runnable onFailure) {
        synchronized (MobileAdsStandIn.class) {
            loadRequests++;
        }
        if (onFailure != null) {
            new Handler(Looper.getMainLooper()).post(onFailure);
        }
    }

    /** The error every load ends with. */
    public static LoadAdError noAdServerError() {
        return new LoadAdError(3, NO_AD_SERVER, "com.google.android.gms.ads");
    }
}
