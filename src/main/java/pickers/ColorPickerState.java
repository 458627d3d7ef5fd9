/*
 * Holds the line colour picker's data and its current pick. The shade lists, the linked flag, the
 * optional icons list and the binding are fixed at construction, while currentColor is the one
 * field that changes.
 */
package pickers;

import java.util.ArrayList;

import ui.LineColorPickerBinding;

/**
 * The shared library's line colour picker dialog state: one shade list per base colour, the
 * optional app-icon list, and the colour currently picked.
 */
public final class ColorPickerState {
    public final ArrayList<ArrayList<Integer>> shades;
    /** True when the shade picker drives the colour (the primary-colour dialog). */
    public final boolean linked;
    public final ArrayList icons;
    public final LineColorPickerBinding holder;
    public int currentColor;

    public ColorPickerState(ArrayList<ArrayList<Integer>> shades, boolean linked, ArrayList icons, LineColorPickerBinding holder) {
        this.shades = shades;
        this.linked = linked;
        this.icons = icons;
        this.holder = holder;
    }

    /** The shades of the base colour at the index, empty for an unknown index. */
    public ArrayList colorsFor(int index) {
        // An index of -1 or shades.size() gives a fresh empty list instead of an exception; a
        // valid index returns the stored shade list itself.
        return index >= 0 && index < shades.size() ? shades.get(index) : new ArrayList();
    }

    public void applyColor(int color) {
        // Only records the colour; nothing in this method updates the views.
        currentColor = color;
    }
}
