package impl;

/** Stand-in for one capture stage's config: its options, such as JPEG quality and rotation. */
public final class StageConfig {
    public static final Option jpegQuality = new Option("camerax.core.captureConfig.jpegQuality", Integer.class, null);
    public static final Option rotation = new Option("camerax.core.captureConfig.rotation", Integer.class, null);
    public final OptionsSnapshot config;

    public StageConfig(OptionsSnapshot config) {
        this.config = config;
    }
}
