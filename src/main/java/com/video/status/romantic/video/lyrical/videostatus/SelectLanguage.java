/*
 * Asks for the app language on first launch and skips that choice on later launches. A button tap
 * stores a language code through LanguageHelper under "lang", sets "key" to "true" in the private
 * "MyPrefs" preferences, and opens Splash. On a launch where that flag is already "true", the
 * picker layout is hidden, the stored code is read into selectedLanguage, and Splash opens after
 * 2000 ms. All ten buttons follow the same steps and differ only in the code they store; two of
 * them store "en".
 */
package com.video.status.romantic.video.lyrical.videostatus;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.LanguageHelper;

public class SelectLanguage extends Activity {

    /**
     * Static, so the code read from LanguageHelper stays available after this activity instance is
     * gone. It is set either on auto-skip or after a button tap.
     */
    public static String selectedLanguage;

    private TextView titleText;
    private ImageView englishButton, hindiButton, gujaratiButton, punjabiButton, tamilButton, russianButton,
            marathiButton, bengaliButton, teluguButton, englishAltButton, autoSkipImage;
    private RelativeLayout languageLayout;

    /**
     * Holds the first-run flag. The editor is created once and reused by every button handler.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefEditor;
    private LanguageHelper languageHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427360);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(2131165300);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }

        // Built with the application context, which outlives this activity.
        languageHelper = new LanguageHelper(getApplicationContext());

        titleText = (TextView) findViewById(2131231041);

        englishButton = (ImageView) findViewById(2131230830);
        hindiButton     = (ImageView) findViewById(2131230852);
        gujaratiButton  = (ImageView) findViewById(2131230850);
        punjabiButton   = (ImageView) findViewById(2131230924);
        tamilButton     = (ImageView) findViewById(2131231006);
        russianButton   = (ImageView) findViewById(2131230939);
        marathiButton   = (ImageView) findViewById(2131230886);
        bengaliButton   = (ImageView) findViewById(2131230783);
        teluguButton    = (ImageView) findViewById(2131231007);
        englishAltButton = (ImageView) findViewById(2131230972);


        autoSkipImage = (ImageView) findViewById(2131230981);
        languageLayout = (RelativeLayout) findViewById(2131230869);

        /* Toggle UI */
        autoSkipImage.setVisibility(View.GONE);
        // The default state shows the language picker and hides the auto-skip image. The
        // saved-flag branch below reverses both.
        languageLayout.setVisibility(View.VISIBLE);

        Typeface roboto = Typeface.createFromAsset(getApplicationContext().getAssets(), "cb.otf");
        titleText.setTypeface(roboto);

        // MODE_PRIVATE restricts the file to this app.
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        prefEditor = prefs.edit();

        // The default "" makes a first launch, with no flag saved, fall through to the picker.
        // Only the exact string "true" triggers the skip.
        if (prefs.getString("key", "").equals("true")) {
            /* Toggle UI */
            autoSkipImage.setVisibility(View.VISIBLE);
            languageLayout.setVisibility(View.GONE);

            // Reads back the code saved on an earlier run, so selectedLanguage is set before
            // Splash starts.
            selectedLanguage = languageHelper.getValue("lang");
            // The Handler is bound to the main thread's looper. The Runnable fires once, about two
            // seconds later, while the auto-skip image is on screen.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(getApplicationContext(), Splash.class));
                }
            }, 2000);
        }

        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is written and then read back, so selectedLanguage holds whatever
                // LanguageHelper actually stores.
                languageHelper.setValue("lang", "en");
                selectedLanguage = languageHelper.getValue("lang");
                /* Store value */
                prefEditor.putString("key", "true");
                // commit() writes synchronously, so the flag is saved before Splash starts and the
                // next launch takes the auto-skip path.
                prefEditor.commit();

                // This activity is not finished here, so it stays on the back stack beneath
                // Splash.
                startActivity(new Intent(getApplicationContext(), Splash.class));
            }
        });

        hindiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same three steps as the English handler, with code "hi".
                languageHelper.setValue("lang", "hi");
                selectedLanguage = languageHelper.getValue("lang");
                /* Store value */
                prefEditor.putString("key", "true");
                prefEditor.commit();

                startActivity(new Intent(getApplicationContext(), Splash.class));
            }
        });

        gujaratiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores "gu", then sets the same flag and opens Splash.
                languageHelper.setValue("lang", "gu");
                selectedLanguage = languageHelper.getValue("lang");
                /* Store value */
                prefEditor.putString("key", "true");
                prefEditor.commit();

                startActivity(new Intent(getApplicationContext(), Splash.class));
            }
        });

        punjabiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores "pa" and follows the same save-and-launch order.
                languageHelper.setValue("lang", "pa");
                selectedLanguage = languageHelper.getValue("lang");
                /* Store value */
                prefEditor.putString("key", "true");
                prefEditor.commit();

                startActivity(new Intent(getApplicationContext(), Splash.class));
            }
        });

        tamilButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores "ta" before the flag is committed, as in the other handlers.
                languageHelper.setValue("lang", "ta");
                selectedLanguage = languageHelper.getValue("lang");
                /* Store value */
                prefEditor.putString("key", "true");
                prefEditor.commit();

                startActivity(new Intent(getApplicationContext(), Splash.class));
            }
        });

        russianButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores "ru" and follows the same order as the other handlers.
                languageHelper.setValue("lang", "ru");
                selectedLanguage = languageHelper.getValue("lang");
                /* Store value */
                prefEditor.putString("key", "true");
                prefEditor.commit();

                startActivity(new Intent(getApplicationContext(), Splash.class));
            }
        });

        marathiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores "mr", then commits the flag and opens Splash.
                languageHelper.setValue("lang", "mr");
                selectedLanguage = languageHelper.getValue("lang");
                /* Store value */
                prefEditor.putString("key", "true");
                prefEditor.commit();

                startActivity(new Intent(getApplicationContext(), Splash.class));
            }
        });

        bengaliButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores "bn" and follows the same order as the other handlers.
                languageHelper.setValue("lang", "bn");
                selectedLanguage = languageHelper.getValue("lang");
                /* Store value */
                prefEditor.putString("key", "true");
                prefEditor.commit();

                startActivity(new Intent(getApplicationContext(), Splash.class));
            }
        });

        teluguButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores "te" and follows the same order as the other handlers.
                languageHelper.setValue("lang", "te");
                selectedLanguage = languageHelper.getValue("lang");
                /* Store value */
                prefEditor.putString("key", "true");
                prefEditor.commit();

                startActivity(new Intent(getApplicationContext(), Splash.class));
            }
        });

        englishAltButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This second English button stores the same "en" code as englishButton, so both
                // lead to identical saved state.
                languageHelper.setValue("lang", "en");
                selectedLanguage = languageHelper.getValue("lang");
                /* Store value */
                prefEditor.putString("key", "true");
                prefEditor.commit();

                // As with every other button, Splash starts on top of this screen without
                // finishing it.
                startActivity(new Intent(getApplicationContext(), Splash.class));
            }
        });
    }

}
