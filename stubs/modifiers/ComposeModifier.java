package modifiers;

import android.view.View;

/**
 * Stand-in for the Compose UI Modifier: a chain of elements, each applied to the Android view of
 * the node it is set on.
 */
public interface ComposeModifier {
    /** This modifier followed by other. */
    default ComposeModifier then(ComposeModifier other) {
        if (other == ModifierCompanion.instance || other == null) {
            return this;
        }
        if (this == ModifierCompanion.instance) {
            return other;
        }
        ComposeModifier first = this;
        return view -> {
            first.applyTo(view);
            other.applyTo(view);
        };
    }

    /** Applies this element's effect (click handler, padding, size) to view. */
    void applyTo(View view);
}
