/*
 * Drives activities under Robolectric as a user would. launch pushes a set-up ActivityController
 * onto a stack, and activity reads the top of it. tap clicks a shown view by its text or resource
 * id, launches an explicit activity the tap starts, and pops the tapped screen if it finished.
 * Each step idles the main looper so that posted work, such as the ad callbacks, runs first. show
 * prints the top screen's views, new "ads" log lines and the spoken text.
 */
package com.velnetra.ludono;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The start (README), which does the host's part. The test run's name patterns skip it; the tests
 * drive the app through it.
 */
@RunWith(RobolectricTestRunner.class)
public class start {
    /**
     * The top is the current screen; launch pushes and a finishing tap pops.
     */
    final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Counts the "ads" log lines that show has already printed, so each call prints only new ones.
     */
    int logsShown;

    @Test
    public void run() throws Exception {
        launch(bhasa.class, null);
        show();
        // Taps come comma-separated from the system property taps.
        for (String tap : System.getProperty("taps", "").split(",")) {
            System.out.println("\n> tap " + tap);
            tap(tap);
            show();
        }
    }

    Activity activity() {
        return screens.peek().get();
    }

    void launch(Class<? extends Activity> screen, Intent intent) throws InterruptedException {
        // setup takes the activity through create, start and resume before the looper runs its
        // posted tasks.
        screens.push(Robolectric.buildActivity(screen, intent).setup());
        shadowOf(getMainLooper()).idle();
        // Glide decodes on threads of its own: a shown image gets up to five seconds to arrive.
        for (int i = 0; i < 100 && shown().stream().anyMatch(v -> v instanceof ImageView && ((ImageView) v).getDrawable() == null); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // The host's speech engine reports that it is ready.
        if (activity() instanceof specking) {
            shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
    }

    /** Taps the view that shows the text or has the id, and follows what the tap starts or ends. */
    void tap(String what) throws Exception {
        // Kept before the click, so the checks below look at the tapped screen even after launch
        // pushes another.
        Activity activity = activity();
        if (what.equals("back")) {
            activity.onBackPressed();
        } else {
            // Finds the first shown view, in layout order, whose text or id entry name equals
            // what. For example, "Speak" matches a button's text and "banner_container" matches an
            // id. get throws if no view matches.
            View view = shown().stream().filter(v -> v instanceof TextView && ((TextView) v).getText().toString().equals(what)
                    || v.getId() > 0 && v.getResources().getResourceEntryName(v.getId()).equals(what)).findFirst().get();
            while (!view.isClickable()) view = (View) view.getParent();
            view.performClick();
        }
        shadowOf(getMainLooper()).idle();
        // Only the first start that the tapped screen recorded is followed.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("started: " + next + " " + (next.getData() != null ? next.getData() : next.getExtras()));
            // Only explicit intents are launched. An ACTION_VIEW for a URL, such as the one the
            // promo opens, has no component and is only printed.
            if (next.getComponent() != null) launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
        // The screen is popped only while it is still on top. pause, stop and destroy then run its
        // teardown, such as specking's onDestroy.
        if (activity.isFinishing() && activity == activity()) {
            screens.pop().pause().stop().destroy();
            System.out.println("finished: " + activity.getClass().getSimpleName());
        }
    }

    /** The views on the screen that are shown, in layout order. */
    List<View> shown() {
        List<View> views = new ArrayList<>();
        Deque<View> left = new ArrayDeque<>(List.of(activity().getWindow().getDecorView()));
        // Walks the tree depth-first from the decor view. Children are pushed last-first so that
        // the first child pops first, which gives layout order. A hidden view's whole subtree is
        // skipped.
        while (!left.isEmpty()) {
            View view = left.pop();
            if (!view.isShown()) continue;
            views.add(view);
            for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) left.push(((ViewGroup) view).getChildAt(i));
        }
        return views;
    }

    void show() {
        System.out.println("screen: " + activity().getClass().getSimpleName());
        for (View view : shown()) {
            // The name is the full resource name (package:type/entry), or "" for a view without an
            // id.
            String type = view.getClass().getName(), name = view.getId() > 0 ? view.getResources().getResourceName(view.getId()) : "";
            if (view instanceof TextView) {
                if (((TextView) view).length() > 0) System.out.println("  \"" + ((TextView) view).getText() + "\"");
            } else if (name.startsWith("com.velnetra") || !type.startsWith("android.") && !type.startsWith("com.android.")) {
                System.out.println("  [" + name + " " + type + (view instanceof ImageView ? " showing " + ((ImageView) view).getDrawable() : "") + "]");
            }
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ads");
        for (ShadowLog.LogItem item : logs.subList(logsShown, logs.size())) System.out.println("  log: " + item.msg);
        logsShown = logs.size();
        if (activity() instanceof specking) {
            System.out.println("  spoken: " + shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        }
    }
}
