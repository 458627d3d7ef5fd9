/*
 * Keeps a colour picker's HSV components together with the ARGB colour derived from them.
 */
package app.color;

import android.graphics.Color;

import app.runtime.EmptyMarker;
import app.runtime.ValueHolder;

/** The colour picker's current colour as hue, saturation and value, with the resulting colour. */
public final class ColorState {
    /**
     * Hue is in [0,360) and saturation and value are in [0,1], as Color.HSVToColor expects; all
     * zeros matches the initial black. Writes here leave color unchanged until update runs.
     */
    public final float[] hsv = new float[3];
    public final ValueHolder color = new ValueHolder(Color.BLACK, EmptyMarker.STRUCTURAL_EQUALITY);

    /** Recomputes the colour from the current hue, saturation and value. */
    public final void update() {
        this.color.setValue(Color.HSVToColor(this.hsv));
    }
}
