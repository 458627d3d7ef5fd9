package androidx.compose.ui.res;

import app.runtime.Composer;

/**
 * Stand-in for the Compose resource helpers: string resources read in composition.
 */
public final class StringResources_androidKt {
    private StringResources_androidKt() {
    }

    /** The string with resource id id, from the composing context; the caller recomposes when the configuration changes. */
    public static String stringResource(int id, Composer composer) {
        if (composer.getHost() != null) {
            composer.getHost().configuration.getValue();
        }
        return composer.context.getResources().getString(id);
    }
}
