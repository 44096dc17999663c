package com.velnetra.ludono;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the heading and text that datas left in datas.titale and datas.voice, and reads the text
 * aloud once the speech engine is ready.
 */
public class specking extends Activity implements TextToSpeech.OnInitListener {
    TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak);
        ((TextView) findViewById(R.id.title)).setText(datas.titale);
        ((TextView) findViewById(R.id.text)).setText(datas.voice);
        tts = new TextToSpeech(specking.this, specking.this);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.ENGLISH);
            tts.speak(datas.voice, TextToSpeech.QUEUE_FLUSH, null, "voice");
        }
    }

    @Override
    protected void onDestroy() {
        tts.stop();
        tts.shutdown();
        super.onDestroy();
    }
}
