// Stand-in for Google Mobile Ads' banner view: an empty view that logs its load; no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
        Log.i("ads", "Google AdView.loadAd " + adUnitId);
    }

    public void destroy() {
        Log.i("ads", "Google AdView.destroy " + adUnitId);
    }
}
