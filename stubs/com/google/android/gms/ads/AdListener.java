// Stand-in for the Google Mobile Ads SDK, not the real library: there is no ad server, so every
// load ends in its failure callback and the app goes on as it does without an ad.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
