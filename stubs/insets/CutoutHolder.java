package insets;

import android.view.DisplayCutout;

/** Stand-in for the compat display cutout: the platform cutout it wraps. */
public final class CutoutHolder {
    public final DisplayCutout cutout;

    public CutoutHolder(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
