/*
 * Has no leading, overline or disabled colours, unlike Material's ListItemColors.
 */
package app.binding;

/**
 * Stand-in for the Material list-item colours (packed Compose colours, 0 = unspecified).
 */
public final class RowColors {
    public final long containerColor;
    public final long headlineColor;
    public final long supportingColor;
    public final long trailingColor;

    public RowColors(long containerColor, long headlineColor, long supportingColor, long trailingColor) {
        this.containerColor = containerColor;
        this.headlineColor = headlineColor;
        this.supportingColor = supportingColor;
        this.trailingColor = trailingColor;
    }
}
