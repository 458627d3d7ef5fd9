/*
 * Immutable copy of one theme row: colours are stored as ints, showCheckmarks as a flag and
 * lastUpdatedTs as an int. Every field is set once by the constructor.
 */
package app.models;

/** One row of the shared theme provider: the colours and switches of a theme. */
public final class ThemeSnapshot {
    public final int themeType;
    public final int textColor;
    public final int backgroundColor;
    public final int primaryColor;
    public final int accentColor;
    public final int appIconColor;
    public final boolean showCheckmarks;
    public final int lastUpdatedTs;

    /**
     * The arguments are positional and most are ints, so two swapped colours still compile; keep
     * this order when calling.
     */
    public ThemeSnapshot(int themeType, int textColor, int backgroundColor, int primaryColor, int accentColor,
                         int appIconColor, boolean showCheckmarks, int lastUpdatedTs) {
        this.themeType = themeType;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
        this.appIconColor = appIconColor;
        this.showCheckmarks = showCheckmarks;
        this.lastUpdatedTs = lastUpdatedTs;
    }
}
