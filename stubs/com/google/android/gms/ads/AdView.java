// Stand-in for the Google Mobile Ads SDK, not the real library: there is no ad server, so every
// load ends in its failure callback and the app goes on as it does without an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty FrameLayout: it never shows an ad. Layout attributes are ignored. */
public class AdView extends FrameLayout {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        final AdListener listener = adListener;
        MobileAdsStandIn.requestAndFail(listener == null ? null
                : () -> listener.onAdFailedToLoad(MobileAdsStandIn.noAdServerError()));
    }
}
