package androidx.compose.foundation.text;

/** Stand-in for the Compose keyboard options, built from the mask of options left at their defaults. */
public final class KeyboardOptions {
    public final int defaultsMask;

    public KeyboardOptions(int defaultsMask) {
        this.defaultsMask = defaultsMask;
    }
}
