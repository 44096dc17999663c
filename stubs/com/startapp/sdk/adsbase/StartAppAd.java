// Stand-in for StartApp's StartAppAd: logs the show and shows nothing; no ad service is reached.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("ads", "StartAppAd.showAd");
    }
}
