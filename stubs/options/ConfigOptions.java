package options;

import impl.Option;

/** Stand-in for the camera library's target options: the class and the name a config is built for. */
public final class ConfigOptions {
    public static final Option TARGET_CLASS = new Option("camerax.core.target.class", Class.class, null);
    public static final Option TARGET_NAME = new Option("camerax.core.target.name", String.class, null);

    private ConfigOptions() {
    }
}
