// Stand-in for Facebook Audience Network's banner view: an empty view that logs its load; no ad
// service is reached.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        Log.i("ads", "Facebook AdView.loadAd " + placementId);
    }

    public void destroy() {
        Log.i("ads", "Facebook AdView.destroy " + placementId);
    }
}
