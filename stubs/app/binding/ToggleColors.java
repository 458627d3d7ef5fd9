package app.binding;

/**
 * Stand-in for the Material switch colours (packed Compose colours).
 */
public final class ToggleColors {
    public final long checkedTrackColor;

    public ToggleColors(long checkedTrackColor) {
        this.checkedTrackColor = checkedTrackColor;
    }
}
