/*
 * Covers the language picker on two runs. On the first run, the launcher activity SelectLanguage
 * shows its title and ten buttons. A tap stores the language code under "lang" and a "true" flag
 * in MyPrefs, then leads through Splash to MainActivity, whose configuration carries that locale.
 * On a later run, with a choice stored, the view state differs and nothing is started until two
 * seconds have passed.
 */
package com.video.status.romantic.video.lyrical.videostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LanguageHelper;
import unnamed.LocaleHelper;

@RunWith(RobolectricTestRunner.class)
public class SelectLanguageTest {

    /**
     * Each of these ten views must be shown on the first run.
     */
    private static final int[] LANGUAGE_BUTTONS = {2131230830, 2131230852, 2131230850, 2131230924,
            2131231006, 2131230939, 2131230886, 2131230783, 2131231007, 2131230972};

    /** The language and locale are process-wide statics: leave none behind for other tests. */
    @After
    public void forgetLanguage() {
        SelectLanguage.selectedLanguage = null;
        LocaleHelper.setLocale(null);
    }

    @Test
    public void firstRunTapStoresLanguageAndMainScreenCarriesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest's launcher is SelectLanguage, so a first run begins at the picker.
        assertEquals(SelectLanguage.class.getName(), launch.getComponent().getClassName());

        SelectLanguage activity = Robolectric.buildActivity(SelectLanguage.class, launch).setup().get();

        TextView title = activity.findViewById(2131231041);
        assertEquals("Select Language", title.getText().toString());
        for (int id : LANGUAGE_BUTTONS) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals(View.GONE, activity.findViewById(2131230981).getVisibility());

        activity.findViewById(2131231006).performClick();   // Tamil
        assertEquals("ta", new LanguageHelper(context).getValue("lang"));
        // The same tap also sets "key" in MyPrefs to "true".
        assertEquals("true", context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("key", ""));
        // follow returns the activity that the given one started: the tap starts Splash, and
        // Splash starts MainActivity and finishes itself.
        Activity splash = StandIn.follow(activity);
        assertTrue(splash instanceof Splash);
        MainActivity main = (MainActivity) StandIn.follow(splash);
        assertTrue(splash.isFinishing());
        // The locale reaches MainActivity because Splash sets LocaleHelper's locale from
        // selectedLanguage, and BaseActivity's constructor applies it to each new screen.
        assertEquals("ta", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void laterRunSkipsPickerAndOpensSplashWithStoredLanguageAfterTwoSeconds() throws Exception {
        Robolectric.buildActivity(SelectLanguage.class).setup().get().findViewById(2131230852).performClick(); // Hindi
        // Running the @After reset mid-test clears the statics as a new process would, while
        // SharedPreferences still hold "hi", so the second run must read the stored value.
        forgetLanguage();   // a later run is a new process

        SelectLanguage again = Robolectric.buildActivity(SelectLanguage.class).setup().get();
        assertEquals(View.GONE, again.findViewById(2131230869).getVisibility());
        assertTrue(again.findViewById(2131230981).isShown());
        shadowOf(again).clearNextStartedActivities();
        // After 1900 ms nothing has been started; 100 ms more, 2000 in all, and the next screen is
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(again).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Two hops: first Splash, then the MainActivity that Splash starts.
        MainActivity main = (MainActivity) StandIn.follow(StandIn.follow(again));
        assertEquals("hi", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
