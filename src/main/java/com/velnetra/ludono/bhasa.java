package com.velnetra.ludono;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The language screen, where the app starts. Choosing English or Hindi opens the home list.
 */
public class bhasa extends Activity {
    /** "english" until the user chooses; datas shows the Hindi text for any other value. */
    public static String lang = "english";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bhasa);
        allapisa.url = getString(R.string.ad_settings_url);
    }

    /** The onClick of both buttons in the layout. */
    public void choose(View view) {
        lang = view.getId() == R.id.hindi ? "hindi" : "english";
        startActivity(new Intent(bhasa.this, MainActivity.class));
    }
}
