package theme;

import android.content.res.Configuration;

import app.runtime.Composer;

/**
 * Stand-in for small helpers of the Compose UI: whether the system is in dark theme.
 */
public final class DarkTheme {
    private DarkTheme() {
    }

    public static boolean isDark(Composer composer) {
        int mode = composer.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
