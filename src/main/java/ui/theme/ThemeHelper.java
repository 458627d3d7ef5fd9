/*
 * Gives settings rows their horizontal inset by wrapping the caller's modifier with padding.
 */
package ui.theme;

import app.runtime.Composer;
import modifiers.ComposeModifier;
import androidx.compose.foundation.layout.PaddingKt;

/** The shared library's theme helpers for settings rows. */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    /** modifier with the settings rows' horizontal padding (16 dp). */
    public static ComposeModifier rowModifier(Composer composer, ComposeModifier modifier) {
        // Vertical padding stays 0, so the row's height is unchanged.
        return PaddingKt.padding(modifier, 16.0F, 0.0F, 2);
    }
}
