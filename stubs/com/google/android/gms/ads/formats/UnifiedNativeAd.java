// Stand-in for Google Mobile Ads' native ad: a test ad whose headline says so.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    final String adUnitId;

    public UnifiedNativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Test ad (" + adUnitId + ")";
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
