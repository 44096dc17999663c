/*
 * Robolectric tests that drive the app as a user would, through a start instance: from the
 * language screen, through the home list, into a datas section. They check the section text, the
 * speech and which ad views appear. run serves a given ad-settings JSON from a local HttpServer,
 * or no JSON at all, before the taps. Ad checks read the "ads" log lines that the ad SDK classes
 * write on each call, in call order.
 */
package com.velnetra.ludono;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class appTest {
    final start app = new start();

    /**
     * MyPreference.values is static, so without this clear the settings fetched in one test would
     * still be read in the next.
     */
    @Before
    public void noSettings() {
        MyPreference.values.clear();
    }

    /** Starts the app with the ad-settings server answering json (no server for null), then taps. */
    void run(String json, String... taps) throws Exception {
        app.launch(bhasa.class, null);
        // bhasa.onCreate has just set allapisa.url from its string resource, so this must come
        // after launch. Port 1 on loopback is expected to have no listener, so the fetch fails
        // before storing anything and every setting keeps its default.
        allapisa.url = "http://127.0.0.1:1/";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Runs only once the server is started, which happens only for a non-null json. A response
        // length of 0 sends the body chunked.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(json.getBytes("UTF-8"));
            exchange.close();
        });
        if (json != null) {
            server.start();
            allapisa.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        for (String tap : taps) app.tap(tap);
        server.stop(0);
    }

    datas screen() {
        return (datas) app.activity();
    }

    List<String> logs() {
        return ShadowLog.getLogsForTag("ads").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void englishSectionWithNoServerShowsTextAndNoAds() throws Exception {
        // With every flag at its default "0", the template, the promo image and the banner
        // container stay hidden.
        run(null, "English", "Streaming Protocols");
        assertEquals("Streaming Protocols", datas.titale);
        assertEquals(VISIBLE, screen().tviv3.getVisibility());
        assertEquals(screen().getString(R.string.datathree), datas.voice);
        assertEquals(VISIBLE, screen().btn_speck.getVisibility());
        assertEquals(GONE, screen().template.getVisibility());
        assertEquals(GONE, screen().img1.getVisibility());
        assertEquals(GONE, screen().findViewById(R.id.banner_container).getVisibility());
    }

    @Test
    public void hindiSectionShowsHindiTextWithoutSpeak() throws Exception {
        run(null, "हिंदी", "Video On Demand");
        assertEquals("hindi", bhasa.lang);
        assertTrue(screen().tviv5.getText().toString().startsWith("स्ट्रीमिंग कॉन्सेप्ट"));
        assertEquals(screen().tviv5.getText().toString(), datas.voice);
        assertEquals(GONE, screen().btn_speck.getVisibility());
    }

    @Test
    public void unknownNameShowsNoSectionAndKeepsVoice() throws Exception {
        // Only English is tapped, so datas is launched directly with a name that no section has.
        // datas.voice is static, so the preset value shows whether an unknown name writes it.
        run(null, "English");
        datas.voice = "before";
        app.launch(datas.class, new Intent().putExtra("name", "datanone").putExtra("upper", "None"));
        for (TextView section : new TextView[] {screen().tviv2, screen().tviv3, screen().tviv4, screen().tviv5, screen().tviv6}) {
            assertEquals(GONE, section.getVisibility());
        }
        assertEquals("before", datas.voice);
    }

    @Test
    public void homeListOpensEachSectionWithItsExtras() throws Exception {
        run(null, "English");
        String[][] sections = {{"datatwo", "Recording Live Streams"}, {"datathree", "Streaming Protocols"},
                {"datafour", "Streaming Lectures"}, {"datafive", "Video On Demand"}, {"datasix", "Broadband Speed"}};
        for (String[] section : sections) {
            // Each heading is its button's text; back closes datas so that the home list is on top
            // again.
            app.tap(section[1]);
            assertEquals(section[0], screen().name);
            assertEquals(section[1], screen().upper);
            app.tap("back");
        }
    }

    @Test
    public void speakSpeaksTheSectionAndStopsOnClose() throws Exception {
        // start calls onInit with SUCCESS whenever specking is launched, so speech begins. Back
        // destroys specking, whose onDestroy shuts the engine down.
        run(null, "English", "Broadband Speed", "Speak");
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals(app.activity().getString(R.string.datasix), shadowOf(tts).getLastSpokenText());
        app.tap("back");
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void googleSettingsLoadTheGoogleAds() throws Exception {
        // The template line comes last because AdLoader hands back its ad in a task posted to the
        // main looper, which runs only at a later idle. No Facebook line is expected, even though
        // Facebook is "1".
        run("{\"Google\":\"1\",\"Facebook\":\"1\",\"GoogleInter\":\"gi\",\"GoogleNativ\":\"gn\",\"GoogleBanner\":\"gb\"}", "English", "Broadband Speed");
        assertEquals(VISIBLE, screen().template.getVisibility());
        assertEquals(List.of("InterstitialAd.loadAd gi", "AdLoader.loadAd gn", "Google AdView.loadAd gb", "TemplateView.setNativeAd Test ad (gn)"), logs());
        ViewGroup banners = screen().findViewById(R.id.banner_container);
        assertEquals(VISIBLE, banners.getVisibility());
        assertTrue(banners.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void facebookSettingsFillTheNativeAdAndBanner() throws Exception {
        // With Google "0", NativeAd calls back on the main looper, and its advertiser name "Test
        // ad (fn)" lands in native_ad_title.
        run("{\"Google\":\"0\",\"Facebook\":\"1\",\"nFacebookid\":\"fn\",\"FacebookBid\":\"fb\"}", "English", "Broadband Speed");
        assertEquals("Test ad (fn)", ((TextView) screen().findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(VISIBLE, screen().findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertTrue(((ViewGroup) screen().findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);
        assertTrue(((ViewGroup) screen().findViewById(R.id.banner_container)).getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void promoImageOpensThePromoUrl() throws Exception {
        // launch waited for Glide to deliver the promo image. The Custom Tab is started as an
        // ACTION_VIEW intent that carries GoogleReward as its data.
        run("{\"enable_appnext_id\":\"1\",\"GoogleReward\":\"https://promo.test/page\"}", "English", "Broadband Speed");
        assertNotNull(screen().img1.getDrawable());
        screen().img1.performClick();
        Intent view = shadowOf(screen()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://promo.test/page", view.getDataString());
    }

    @Test
    public void backShowsTheStartAppAdThenCloses() throws Exception {
        run("{\"Startapp\":\"1\"}", "English", "Broadband Speed");
        // Kept before back, since tap pops the finished datas and screen() would then return the
        // home list.
        datas screen = screen();
        app.tap("back");
        assertTrue(screen.isFinishing());
        assertTrue(logs().contains("StartAppAd.showAd"));
    }
}
