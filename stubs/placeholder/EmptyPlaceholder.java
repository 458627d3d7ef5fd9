package placeholder;

import app.runtime.Composer;

/** Stand-in for a Compose helper: an empty placeholder. */
public final class EmptyPlaceholder {
    private EmptyPlaceholder() {
    }

    /** An empty placeholder: it emits nothing, so nothing is shown in its place. */
    public static void placeholder(int changed, Composer composer) {
    }
}
