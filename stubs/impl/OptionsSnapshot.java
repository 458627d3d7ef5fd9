package impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the camera library's read-only options bundle: a copy taken from mutable options. */
public final class OptionsSnapshot {
    private final Map<Option, Object> values;

    private OptionsSnapshot(Map<Option, Object> values) {
        this.values = values;
    }

    public static OptionsSnapshot from(MutableOptions options) {
        synchronized (options) {
            return new OptionsSnapshot(Collections.unmodifiableMap(new LinkedHashMap<>(options.values)));
        }
    }

    public Object retrieveOption(Option option, Object defaultValue) {
        return values.containsKey(option) ? values.get(option) : defaultValue;
    }
}
