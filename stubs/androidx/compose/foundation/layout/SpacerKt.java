package androidx.compose.foundation.layout;

import android.view.View;

import app.runtime.Composer;
import modifiers.ComposeModifier;

/** Stand-in for the Compose spacer: an empty view taking the size its modifier gives. */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(ComposeModifier modifier, Composer composer, int changed) {
        View view = composer.startView(1101, View::new);
        modifier.applyTo(view);
        composer.end(true);
    }
}
