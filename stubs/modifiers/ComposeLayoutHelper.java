package modifiers;

import app.runtime.Composer;

/**
 * Stand-in for the Compose modifier materializer; stand-in modifiers need no composed parts.
 */
public final class ComposeLayoutHelper {
    private ComposeLayoutHelper() {
    }

    public static ComposeModifier materialize(Composer composer, ComposeModifier modifier) {
        return modifier;
    }
}
