package modifiers;

import android.view.View;

/**
 * Stand-in for the Compose UI Modifier companion: the empty modifier.
 */
public final class ModifierCompanion implements ComposeModifier {
    public static final ModifierCompanion instance = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public void applyTo(View view) {
    }
}
