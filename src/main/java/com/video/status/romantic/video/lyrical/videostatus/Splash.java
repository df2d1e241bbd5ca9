package com.video.status.romantic.video.lyrical.videostatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Locale;

import unnamed.LocaleHelper;

/** Applies the chosen language, opens the main screen and closes itself. */
public class Splash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleHelper.setLocale(new Locale(SelectLanguage.selectedLanguage));
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
