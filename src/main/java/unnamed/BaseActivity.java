package unnamed;

import android.support.v4.app.FragmentActivity;

/** Base of the app's screens: each one carries the locale that LocaleHelper holds. */
public class BaseActivity extends FragmentActivity {

    public BaseActivity() {
        LocaleHelper.applyLocale(this);
    }
}
