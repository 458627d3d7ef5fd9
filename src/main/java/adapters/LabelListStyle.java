/*
 * Pairs a colour and a pixel size so that a label list can be styled with one value.
 */
package adapters;

/** The text style of a list of labels: colour and size (in pixels). */
public final class LabelListStyle {
    public final int textColor;
    public final float textSize;

    public LabelListStyle(int textColor, float textSize) {
        this.textColor = textColor;
        this.textSize = textSize;
    }
}
