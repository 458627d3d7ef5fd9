/*
 * A static-only holder whose single helper creates a BaseConfig for the given context; the private
 * constructor blocks instances.
 */
package themeutil;

import android.content.Context;

import config.BaseConfig;

/** The shared library's theme helpers. */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    /** The settings holding the theme colours of context's app. */
    public static BaseConfig getBaseConfig(Context context) {
        return BaseConfig.newInstance(context);
    }
}
