package impl;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the camera library's mutable options bundle: each option keeps a value and a priority level. */
public final class MutableOptions implements EditableConfig {
    final Map<Option, Object> values = new LinkedHashMap<>();
    final Map<Option, OptionLevel> levels = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    @Override
    public synchronized Object retrieveOption(Option option, Object defaultValue) {
        return values.containsKey(option) ? values.get(option) : defaultValue;
    }

    /** Stores the value at OPTIONAL level, unless a REQUIRED value is already set. */
    @Override
    public void putOption(Option option, Object value) {
        insertOption(option, OptionLevel.OPTIONAL, value);
    }

    /**
     * Stores the value at the given level. A REQUIRED value is kept against an OPTIONAL one, and
     * two different REQUIRED values conflict.
     */
    public synchronized void insertOption(Option option, OptionLevel level, Object value) {
        // CameraX's bundle keeps one value per priority and has more levels than these two. Here
        // each option holds one value, so an OPTIONAL value that a REQUIRED one replaces is lost.
        OptionLevel old = levels.get(option);
        if (old == OptionLevel.REQUIRED && values.containsKey(option)) {
            if (level == OptionLevel.OPTIONAL) {
                return;
            }
            Object oldValue = values.get(option);
            if (oldValue == null ? value != null : !oldValue.equals(value)) {
                throw new IllegalArgumentException("Option values conflicts: " + option.id
                        + ", existing value (REQUIRED)=" + oldValue + ", conflicting (REQUIRED)=" + value);
            }
        }
        values.put(option, value);
        levels.put(option, level);
    }
}
