package com.velnetra.ludono;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad settings, under the keys of the ad-settings JSON that allapisa stores here. Before any
 * fetch every flag reads "0" (no ads) and every id reads "".
 */
public class MyPreference {
    static final Map<String, String> values = new HashMap<>();

    static String get(String key, String missing) {
        String value = values.get(key);
        return value == null ? missing : value;
    }

    public static String getGoogle() { return get("Google", "0"); }
    public static String getFacebook() { return get("Facebook", "0"); }
    public static String getStartapp() { return get("Startapp", "0"); }
    public static String getenable_appnext_id() { return get("enable_appnext_id", "0"); }
    public static String getGoogleInter() { return get("GoogleInter", ""); }
    public static String getGoogleNativ() { return get("GoogleNativ", ""); }
    public static String getGoogleBanner() { return get("GoogleBanner", ""); }
    /** The promo URL that the promo image opens. */
    public static String getGoogleReward() { return get("GoogleReward", ""); }
    public static String getFacebookBid() { return get("FacebookBid", ""); }
    public static String getnFacebookid() { return get("nFacebookid", ""); }
}
