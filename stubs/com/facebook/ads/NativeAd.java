// Stand-in for Facebook Audience Network's NativeAd: logs its load and, as the SDK calls back, hands
// its listener itself later on the main looper, unless destroyed first, as a test ad whose texts
// say so. No ad service is reached.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    final String placementId;
    boolean destroyed;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(final NativeLoadAdConfig config) {
        Log.i("ads", "NativeAd.loadAd " + placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    config.listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public String getAdvertiserName() {
        return "Test ad (" + placementId + ")";
    }

    public String getAdBodyText() {
        return "This is a test ad.";
    }

    public String getAdSocialContext() {
        return "Test ad";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Test ad";
    }

    public String getSponsoredTranslation() {
        return "Sponsored test ad";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        Log.i("ads", "NativeAd.registerViewForInteraction " + placementId);
    }

    public void unregisterView() {
    }

    public void destroy() {
        destroyed = true;
        Log.i("ads", "NativeAd.destroy " + placementId);
    }

    /** The load settings: only the listener that datas gives. */
    public static class NativeLoadAdConfig {
        NativeAdListener listener;

        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
