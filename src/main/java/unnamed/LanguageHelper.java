package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps string settings, such as the chosen language under "lang", in SharedPreferences. */
public class LanguageHelper {

    private final SharedPreferences prefs;

    public LanguageHelper(Context context) {
        prefs = context.getSharedPreferences("LanguagePrefs", Context.MODE_PRIVATE);
    }

    public void setValue(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public String getValue(String key) {
        return prefs.getString(key, null);
    }
}
