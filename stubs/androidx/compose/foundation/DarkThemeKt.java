package androidx.compose.foundation;

import android.content.res.Configuration;

import app.runtime.Composer;

/** Stand-in for Compose's isSystemInDarkTheme: reads the night mode of the composing context. */
public final class DarkThemeKt {
    private DarkThemeKt() {
    }

    public static boolean isSystemInDarkTheme(Composer composer) {
        return (composer.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
