package com.lorbelix.forfacebooksaver.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lorbelix.forfacebooksaver.R;

/**
 * Puts a banner ad into a screen's frame and loads it, when AdsGate allows ads; otherwise the
 * frame stays empty and gone.
 */
public class AdaptiveBanner {

    public static void load(Activity activity, FrameLayout frame) {
        if (!AdsGate.canShow(activity)) {
            frame.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.AdmobBanner));
        adView.setAdSize(AdSize.BANNER);
        frame.addView(adView);
        frame.setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
