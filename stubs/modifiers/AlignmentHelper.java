package modifiers;

import android.view.Gravity;

/**
 * Stand-in for the Compose alignments, as Android Gravity values.
 */
public final class AlignmentHelper {
    public static final Integer columnAlignment = Gravity.START;
    public static final Integer containerAlignment = Gravity.START | Gravity.CENTER_VERTICAL;
    public static final Integer captionAlignment = Gravity.START | Gravity.TOP;

    private AlignmentHelper() {
    }
}
