// Stand-in for Google Mobile Ads' interstitial: logs its load; no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("ads", "InterstitialAd.loadAd " + adUnitId);
    }
}
