package com.velnetra.ludono;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.browser.customtabs.CustomTabsIntent;

import java.util.ArrayList;

/**
 * The home list: one button a section, under its heading. A tap opens datas with the section's
 * name and heading as the extras "name" and "upper".
 */
public class MainActivity extends Activity {
    ArrayList<model> item1ArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        item1ArrayList.add(new model("datatwo", "Recording Live Streams"));
        item1ArrayList.add(new model("datathree", "Streaming Protocols"));
        item1ArrayList.add(new model("datafour", "Streaming Lectures"));
        item1ArrayList.add(new model("datafive", "Video On Demand"));
        item1ArrayList.add(new model("datasix", "Broadband Speed"));
        LinearLayout list = findViewById(R.id.list);
        for (final model item : item1ArrayList) {
            Button button = new Button(MainActivity.this);
            button.setText(item.upper);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, datas.class);
                    intent.putExtra("name", item.name);
                    intent.putExtra("upper", item.upper);
                    startActivity(intent);
                }
            });
            list.addView(button);
        }
    }

    /** Opens the promo URL of the ad settings in a Chrome Custom Tab. */
    public static void openChromeCustomTabUrl(Activity activity) {
        new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(MyPreference.getGoogleReward()));
    }
}
