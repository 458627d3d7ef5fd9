package typography;

import compose.PendingFont;

/** Stand-in for a paragraph's font state: its resolver and the fonts still loading. */
public final class FontState {
    public final Object fontResolver;
    public PendingFont pendingFont;

    public FontState(Object fontResolver) {
        this.fontResolver = fontResolver;
    }
}
