/*
 * Stores a section's title resource id as a final int.
 */
package settings;

/** A titled section of a settings list: the title's string resource. */
public final class SettingsSection {
    public final int titleRes;

    public SettingsSection(int titleRes) {
        this.titleRes = titleRes;
    }
}
