/*
 * A photo size with a full-sensor flag, plus helpers that compare sizes by aspect ratio and build
 * the label the size picker shows.
 */
package model;

import android.content.Context;

/** A photo size of one lens; full marks the entry that stands for the whole sensor. */
public final class Resolution {
    public final int width;
    public final int height;
    public final boolean full;

    public Resolution(int width, int height, boolean full) {
        this.width = width;
        this.height = height;
        this.full = full;
    }

    public boolean matches(boolean full) {
        return this.full == full;
    }

    /** Width over height, the long side first. */
    public float ratio() {
        // Orientation does not matter: 4000x3000 and 3000x4000 both give 1.333.
        return (float) Math.max(width, height) / Math.min(width, height);
    }

    /** Same aspect ratio within a small tolerance. */
    public boolean matches(float ratio) {
        // 1920x1080 gives 1.7778, which matches 1.77 (difference 0.0078) but not 1.76 (difference
        // 0.0178).
        return Math.abs(ratio() - ratio) < 0.01f;
    }

    /** The label the size is shown with: megapixels and aspect ratio; equal labels count as one size. */
    public String key(Context context) {
        // 4000x3000 gives "12.0 MP (1.33:1)"; Locale.US keeps the decimal point whatever the
        // device locale.
        return String.format(java.util.Locale.US, "%.1f MP (%.2f:1)", width * (double) height / 1_000_000, ratio());
    }
}
