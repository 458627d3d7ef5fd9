/*
 * Wraps one value for a settings entry; the field never changes.
 */
package settings;

/** One settings list entry showing a value as text. */
public final class SettingsItem {
    public final Object value;

    public SettingsItem(Object value) {
        this.value = value;
    }
}
