/*
 * Holds one process-wide Locale: setLocale stores it and makes it the JVM default, and applyLocale
 * sets it as an override configuration on a ContextThemeWrapper. A null locale leaves the default
 * untouched and makes applyLocale a no-op.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;
import android.view.ContextThemeWrapper;

import java.util.Locale;

public class LocaleHelper {

    private static Locale locale;

    public static void setLocale(Locale locale) {
        LocaleHelper.locale = locale;
        if (LocaleHelper.locale != null)
            Locale.setDefault(LocaleHelper.locale);
    }

    public static void applyLocale(ContextThemeWrapper wrapper) {
        // Configuration.setLocale exists only from API 17, hence the version check.
        if (locale != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Configuration configuration = new Configuration();
            configuration.setLocale(locale);
            wrapper.applyOverrideConfiguration(configuration);
        }
    }
}
