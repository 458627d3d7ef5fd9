/*
 * Static helpers that copy picked HSV components into a ColorState and recompute its colour.
 */
package app.colorpicker;

import app.color.ColorState;

/** Applies picked HSV values to a colour picker's state. */
public final class ColorPickerUtils {
    private ColorPickerUtils() {
    }

    /** Takes the hue of values. */
    public static void applyHue(ColorState state, float[] values) {
        // values needs at least one element; only the hue is overwritten before update refreshes
        // the colour.
        state.hsv[0] = values[0];
        state.update();
    }

    /** Takes the saturation and value of values. */
    public static void applyValues(ColorState state, float[] values) {
        // values needs at least three elements; index 0 is not read here.
        state.hsv[1] = values[1];
        state.hsv[2] = values[2];
        state.update();
    }
}
