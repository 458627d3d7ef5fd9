package androidx.compose.ui.hapticfeedback;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * Stand-in for the Compose haptic feedback: a long-press vibration performed by the host view.
 */
public final class HapticFeedback {
    public final View view;

    public HapticFeedback(View view) {
        this.view = view;
    }

    /** Performs the feedback; the stand-in has one type, the long press. */
    public void performHapticFeedback(int type) {
        if (this.view != null) {
            // The type is ignored, so every call is a long press; Compose maps each type to its
            // own feedback.
            this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
    }
}
