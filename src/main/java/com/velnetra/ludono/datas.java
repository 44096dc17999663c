/*
 * Shows one text panel picked by the "name" intent extra, with the "upper" extra as its title, and
 * surrounds it with ads whose network and placement are chosen at run time by MyPreference flags.
 * onCreate binds the views, starts the interstitial, native, image and banner ads, then fills the
 * panel and the public static titale and voice fields, which other classes can read after this
 * screen opens. In English mode it reveals a preset text view and copies its layout text.
 * Otherwise it writes Devanagari text into the view and hides the speak button. onBackPressed may
 * show a StartApp ad, and onDestroy releases the banner and native ad objects.
 */
package com.velnetra.ludono;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class datas extends Activity {
    String name;
    String upper;
    RecyclerView recycler;
    com.google.android.gms.ads.AdView bnrads;
    private LinearLayout adView;
    InterstitialAd ad;
    InterstitialAd interstitialAd;
    TextView tviv1, tviv2, tviv3, tviv4, tviv5, tviv6, tvt;
    ArrayList<model> item1ArrayList = new ArrayList<>();
    AdView bannerads;
    /**
     * Evaluated when the activity object is constructed, before onCreate runs, so it holds
     * whatever MyPreference returns at that moment.
     */
    String url = MyPreference.getGoogleReward();
    private LinearLayout ladView;
    MyPreference myPreference;
    private NativeAd nativeAd;
    NativeAdLayout nativeAdLayout;
    TemplateView template;
    ImageView img1;
    public static String titale, voice;
    RelativeLayout btn_speck;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mixdata);
        tviv2=findViewById(R.id.tviv2);
        tviv3=findViewById(R.id.tviv3);
        tviv4=findViewById(R.id.tviv4);
        tviv5=findViewById(R.id.tviv5);
        tviv6=findViewById(R.id.tviv6);
        btn_speck=findViewById(R.id.btn_speck);
        template=findViewById(R.id.my_template);
        tvt=findViewById(R.id.tvt);
        img1=findViewById(R.id.img1);
        recycler=findViewById(R.id.recycler);
        // Any failure here is only logged, so the rest of the screen setup still runs.
        try {
            allapisa.ad_id();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Opens the specking screen, which can read the static titale and voice fields that are
        // set later in this method.
        btn_speck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(datas.this, specking.class));
            }
        });
        // One request object is shared by the interstitial and the Google banner below.
        AdRequest Request = new AdRequest.Builder().build();
        try{

            ad=new InterstitialAd(datas.this);
            ad.setAdUnitId(MyPreference.getGoogleInter());
            ad.loadAd(Request);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        // The Google flag wins over the Facebook flag, so at most one native ad source is used:
        // the Google template or the Facebook layout.
        if(MyPreference.getGoogle().equals("1"))
        {
            template.setVisibility(View.VISIBLE);
            AdLoader adLoader = new AdLoader.Builder(datas.this, MyPreference.getGoogleNativ())
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        // Never assigned, so the template keeps its default background
                        private ColorDrawable background;

                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                            // Styling is applied before the ad is bound, so the template renders
                            // with these styles.
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                            template.setStyles(styles);

                            template.setNativeAd(unifiedNativeAd);

                        }
                    }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
        else if(MyPreference.getFacebook().equals("1"))
        {
            loadNativeAd();
        }
        // The listener below is attached whatever this flag says, but the image is only made
        // visible and filled with the drawable when the flag is "1".
        if(MyPreference.getenable_appnext_id().equals("1"))
        {
            img1.setVisibility(View.VISIBLE);
            Glide.with(datas.this).load(R.drawable.gd).into(img1);
        }
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openChromeCustomTabUrl(datas.this);
            }
        });

        // The banner follows the same Google-first order as the native ad. The outer catch means a
        // failing banner setup never aborts onCreate, so the text panel below is still filled.
        try {
            if(MyPreference.getGoogle().equals("1")) {
                bnrads = new com.google.android.gms.ads.AdView(datas.this);
                try {
                    bnrads.setAdUnitId(MyPreference.getGoogleBanner());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                bnrads.setAdSize(AdSize.BANNER);
                // Start loading the ad in the background.
                bnrads.loadAd(Request);
                LinearLayout layout = findViewById(R.id.banner_container);
                // In this branch the container is shown before the banner view is added. In the
                // Facebook branch the view is added first and loadAd is called last.
                layout.setVisibility(View.VISIBLE);
                layout.addView(bnrads);
            }
            else if(MyPreference.getFacebook().equals("1"))
            {
                try {
                    bannerads = new AdView(datas.this, MyPreference.getFacebookBid(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);


                } catch (Exception e) {
                    e.printStackTrace();
                }

                LinearLayout layout = findViewById(R.id.banner_container);

                layout.addView(bannerads);
                layout.setVisibility(View.VISIBLE);
                bannerads.loadAd();

            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Without extras, name stays null and the title stays unset. The branches below call
        // name.equals directly, so callers must always supply "name".
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            name = extra.getString("name");
            upper = extra.getString("upper");
            tvt.setText(upper);
            // Read back from the view instead of copying upper. setText(null) shows empty text, so
            // a missing "upper" gives an empty string here rather than null.
            titale = tvt.getText().toString();

        }
        // Only the exact lowercase string "english" selects this branch; any other value of
        // bhasa.lang takes the Devanagari branch.
        if (bhasa.lang.equals("english")) {
            // Each recognised name reveals exactly one text view. An unrecognised name reveals
            // nothing and leaves voice at its previous static value, which may come from an
            // earlier visit.
            if (name.equals("datatwo")) {
                tviv2.setVisibility(View.VISIBLE);
                // In English mode the text comes from the layout, and voice mirrors it so the
                // spoken text matches what is shown.
                voice = tviv2.getText().toString();

            } else if (name.equals("datathree")) {
                tviv3.setVisibility(View.VISIBLE);
                voice = tviv3.getText().toString();

            } else if (name.equals("datafour")) {
                tviv4.setVisibility(View.VISIBLE);
                voice = tviv4.getText().toString();

            } else if (name.equals("datafive")) {
                tviv5.setVisibility(View.VISIBLE);
                voice = tviv5.getText().toString();

            } else if (name.equals("datasix")) {
                tviv6.setVisibility(View.VISIBLE);
                voice = tviv6.getText().toString();

            }
        } else {

            // In this branch each case both sets the view text and assigns the same literal to
            // voice, so the two copies must be edited together. The speak button is hidden in
            // every case.
            if (name.equals("datatwo")) {

                tviv2.setText("मीडिया जिसे लाइव स्ट्रीम किया जाता है, उसे कुछ मीडिया प्लेयर जैसे VCL प्लेयर, या स्क्रीन रिकॉर्डर .010 के उदाहरण के माध्यम से रिकॉर्ड किया जा सकता है, बर्लिन फिलहारमोनिक ऑर्केस्ट्रा पूरे संगीत कार्यक्रमों की इंटरनेट लाइव स्ट्रीम बेचता है, कई सीडी या इसी तरह के फिक्स्ड मीडिया के द्वारा, उनके तथाकथित डिजिटल कॉन्सर्ट हॉल यूट्यूब का उपयोग केवल अनुलाभ के लिए करते हैं।");
                tviv2.setVisibility(View.VISIBLE);
                voice="मीडिया जिसे लाइव स्ट्रीम किया जाता है, उसे कुछ मीडिया प्लेयर जैसे VCL प्लेयर, या स्क्रीन रिकॉर्डर .010 के उदाहरण के माध्यम से रिकॉर्ड किया जा सकता है, बर्लिन फिलहारमोनिक ऑर्केस्ट्रा पूरे संगीत कार्यक्रमों की इंटरनेट लाइव स्ट्रीम बेचता है, कई सीडी या इसी तरह के फिक्स्ड मीडिया के द्वारा, उनके तथाकथित डिजिटल कॉन्सर्ट हॉल यूट्यूब का उपयोग केवल अनुलाभ के लिए करते हैं।";
                btn_speck.setVisibility(View.GONE);

            } else if (name.equals("datathree")) {
                tviv3.setVisibility(View.VISIBLE);
                tviv3.setText("स्ट्रीमिंग मीडिया का समर्थन करने के लिए एक नेटवर्क प्रोटोकॉल डिज़ाइन करना कई समस्याओं को जन्म देता है। वीडियो कोडिंग स्वरूपों में H.264, HEVC, VP8 या VP9.1010Encoded शामिल हैं ऑडियो और वीडियो स्ट्रीम MP4, FLV, WebM, ASF या ISMA जैसे कंटेनर बिटस्ट्रीम में इकट्ठे होते हैं।");
                voice="स्ट्रीमिंग मीडिया का समर्थन करने के लिए एक नेटवर्क प्रोटोकॉल डिज़ाइन करना कई समस्याओं को जन्म देता है। वीडियो कोडिंग स्वरूपों में H.264, HEVC, VP8 या VP9.1010Encoded शामिल हैं ऑडियो और वीडियो स्ट्रीम MP4, FLV, WebM, ASF या ISMA जैसे कंटेनर बिटस्ट्रीम में इकट्ठे होते हैं।";
                btn_speck.setVisibility(View.GONE);

            } else if (name.equals("datafour")) {
                tviv4.setText("स्ट्रीमिंग कॉन्सेप्ट के उपयोगी-विशिष्ट-अनुप्रयोग, उदाहरण के लिए, इंटरनेट पर लंबे समय तक वीडियो व्याख्यान ऑनलाइन किए जाते हैं। इस प्रस्तुति का लाभ यह है कि यह व्याख्यान बहुत लंबा हो सकता है, वास्तव में, हालांकि वे हमेशा मनमाने स्थानों पर बाधित या दोहराए जा सकते हैं। लिवस्ट्रीमिंग प्लेटफॉर्म जैसे चिकोटी भी मांग प्रणाली पर एक वीडियो शामिल कर सकते हैं जो लाइव प्रसारण की स्वचालित रिकॉर्डिंग की अनुमति देता है ताकि बाद में उन्हें देखा जा सके।");
                tviv4.setVisibility(View.VISIBLE);
                voice="स्ट्रीमिंग कॉन्सेप्ट के उपयोगी-विशिष्ट-अनुप्रयोग, उदाहरण के लिए, इंटरनेट पर लंबे समय तक वीडियो व्याख्यान ऑनलाइन किए जाते हैं। इस प्रस्तुति का लाभ यह है कि यह व्याख्यान बहुत लंबा हो सकता है, वास्तव में, हालांकि वे हमेशा मनमाने स्थानों पर बाधित या दोहराए जा सकते हैं। लिवस्ट्रीमिंग प्लेटफॉर्म जैसे चिकोटी भी मांग प्रणाली पर एक वीडियो शामिल कर सकते हैं जो लाइव प्रसारण की स्वचालित रिकॉर्डिंग की अनुमति देता है ताकि बाद में उन्हें देखा जा सके।";
                btn_speck.setVisibility(View.GONE);

            } else if (name.equals("datafive")) {

                tviv5.setText("स्ट्रीमिंग कॉन्सेप्ट के उपयोगी-विशिष्ट-अनुप्रयोग, उदाहरण के लिए, इंटरनेट पर लंबे समय तक वीडियो व्याख्यान ऑनलाइन किए जाते हैं। इस प्रस्तुति का लाभ यह है कि यह व्याख्यान बहुत लंबा हो सकता है, वास्तव में, हालांकि वे हमेशा मनमाने स्थानों पर बाधित या दोहराए जा सकते हैं। लिवस्ट्रीमिंग प्लेटफॉर्म जैसे चिकोटी भी मांग प्रणाली पर एक वीडियो शामिल कर सकते हैं जो लाइव प्रसारण की स्वचालित रिकॉर्डिंग की अनुमति देता है ताकि बाद में उन्हें देखा जा सके।");
                tviv5.setVisibility(View.VISIBLE);
                voice="स्ट्रीमिंग कॉन्सेप्ट के उपयोगी-विशिष्ट-अनुप्रयोग, उदाहरण के लिए, इंटरनेट पर लंबे समय तक वीडियो व्याख्यान ऑनलाइन किए जाते हैं। इस प्रस्तुति का लाभ यह है कि यह व्याख्यान बहुत लंबा हो सकता है, वास्तव में, हालांकि वे हमेशा मनमाने स्थानों पर बाधित या दोहराए जा सकते हैं। लिवस्ट्रीमिंग प्लेटफॉर्म जैसे चिकोटी भी मांग प्रणाली पर एक वीडियो शामिल कर सकते हैं जो लाइव प्रसारण की स्वचालित रिकॉर्डिंग की अनुमति देता है ताकि बाद में उन्हें देखा जा सके।";
                btn_speck.setVisibility(View.GONE);

            } else if (name.equals("datasix")) {
                tviv6.setText("2 Mbit / s या उससे अधिक की ब्रॉडबैंड स्पीड को बफ़रिंग या स्किप्स का अनुभव किए बिना मानक परिभाषा वीडियो स्ट्रीमिंग के लिए अनुशंसित किया जाता है, विशेष रूप से लाइव वीडियो, उदाहरण के लिए एक रोकु, एप्पल टीवी, Google टीवी या सोनी टीवी ब्लू-रे डिस्क प्लेयर के लिए।");
                tviv6.setVisibility(View.VISIBLE);
                voice="2 Mbit / s या उससे अधिक की ब्रॉडबैंड स्पीड को बफ़रिंग या स्किप्स का अनुभव किए बिना मानक परिभाषा वीडियो स्ट्रीमिंग के लिए अनुशंसित किया जाता है, विशेष रूप से लाइव वीडियो, उदाहरण के लिए एक रोकु, एप्पल टीवी, Google टीवी या सोनी टीवी ब्लू-रे डिस्क प्लेयर के लिए।";
                btn_speck.setVisibility(View.GONE);


            }

        }
    }

    /**
     * Any exception from the StartApp call is swallowed, so the screen always closes through
     * super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        try{

            if(MyPreference.getStartapp().equals("1"))
            {
                StartAppAd.showAd(datas.this);

            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        super.onBackPressed();

    }

    // Releases the banners and the Facebook native ad, so they stop and no longer hold this screen.
    @Override
    protected void onDestroy() {
        if(bnrads!=null)
        {
            bnrads.destroy();
        }
        if(bannerads!=null)
        {
            bannerads.destroy();
        }
        if(nativeAd!=null)
        {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Creates the Facebook native ad and starts loading it asynchronously. The view is only built
     * in onAdLoaded, so nothing appears if loading fails, because onError does nothing.
     */
    private void loadNativeAd() {

        nativeAd = new NativeAd(datas.this, MyPreference.getnFacebookid());
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for an ad object other than the current one, for example after
                // nativeAd has been replaced, so a stale ad is never inflated.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {

            }
        };

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Builds the native ad view inside native_ad_container and binds the ad's metadata to it. It
     * must run only after the ad has loaded, because it reads the ad's text fields directly.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Clears any earlier view binding before this ad is registered again below.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        // The layout is inflated without attaching it and then added by hand, so each call appends
        // one more ad view to the container.
        LayoutInflater inflater = LayoutInflater.from(datas.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ads_____airtel_guide___, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(datas.this, nativeAd, nativeAdLayout);
        // Clearing first keeps a single AdChoices icon, placed at index 0 of its container, even
        // if this method runs again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE, so the button still takes up its space when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
