package settings;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a builder of named options, read through a snapshot of its entries. */
public final class OptionsProvider {
    public final Map entries = new HashMap();
}
