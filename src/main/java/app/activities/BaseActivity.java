/*
 * Before the activity's resources are created, switches a screen's base context to English when
 * the "use_english" preference is set. The preference defaults to false, so the system language
 * applies when it is missing.
 */
package app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;
import config.BaseConfig;

/** The shared library's base activity of the app's screens: shown in English when "use_english" is on. */
public class BaseActivity extends Activity {
    @Override
    protected void attachBaseContext(Context newBase) {
        if (BaseConfig.newInstance(newBase).prefs.getBoolean("use_english", false)) {
            // The current configuration is copied, so only the locale changes and density,
            // orientation and the rest carry over.
            Configuration english = new Configuration(newBase.getResources().getConfiguration());
            english.setLocale(Locale.ENGLISH);
            newBase = newBase.createConfigurationContext(english);
        }
        // This runs after the possible swap, so the activity is built on the English context when
        // one was made.
        super.attachBaseContext(newBase);
    }
}
