package shadows;

/** Stand-in for the shadow elevation in dp that a shadow modifier applies. */
public final class ShadowDefaults {
    public static float elevationScale = 0.0f;

    private ShadowDefaults() {
    }
}
