package com.velnetra.ludono;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Iterator;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Fetches the ad settings from the ad-settings server.
 */
public class allapisa {
    /** The server's URL, which bhasa hands on from the ad_settings_url string. */
    static String url;

    /**
     * Fetches the settings JSON and stores every value in MyPreference under its key. Android
     * refuses network calls on the main thread, so the fetch runs on a thread of its own and this
     * call waits for it. Any failure is thrown to the caller.
     */
    static void ad_id() throws Exception {
        FutureTask<String> fetch = new FutureTask<>(new Callable<String>() {
            @Override
            public String call() throws Exception {
                try (InputStream in = new URL(url).openStream()) {
                    return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                }
            }
        });
        new Thread(fetch).start();
        JSONObject json = new JSONObject(fetch.get());
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            MyPreference.values.put(key, json.getString(key));
        }
    }
}
