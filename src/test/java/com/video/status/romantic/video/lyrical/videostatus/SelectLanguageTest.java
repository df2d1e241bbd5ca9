package com.video.status.romantic.video.lyrical.videostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectLanguageTest {

    private static final int[] LANGUAGE_BUTTONS = {2131230830, 2131230852, 2131230850, 2131230924,
            2131231006, 2131230939, 2131230886, 2131230783, 2131231007, 2131230972};

    @Test
    public void launcherShowsTitleAndTenLanguageButtons() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SelectLanguage.class.getName(), launch.getComponent().getClassName());

        SelectLanguage activity = Robolectric.buildActivity(SelectLanguage.class, launch).setup().get();

        TextView title = activity.findViewById(2131231041);
        assertEquals("Select Language", title.getText().toString());
        for (int id : LANGUAGE_BUTTONS) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals(View.GONE, activity.findViewById(2131230981).getVisibility());
    }
}
