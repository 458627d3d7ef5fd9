package platform;

import android.content.res.Resources;

import semantics.PointerChange;

/** Stand-in for pointer helpers of Compose UI. */
public final class PointerUtils {
    private PointerUtils() {
    }

    /** Whether change lies on the screen described by resources. */
    public static boolean isInBounds(PointerChange change, Resources resources) {
        float x = Float.intBitsToFloat((int) (change.position >> 32));
        float y = Float.intBitsToFloat((int) change.position);
        return x >= 0 && y >= 0 && x < resources.getDisplayMetrics().widthPixels && y < resources.getDisplayMetrics().heightPixels;
    }
}
