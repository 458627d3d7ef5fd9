package H0;

/** Stand-in for the Compose keyboard options, built from the mask of options left at their defaults. */
public final class W_2 {
    public final int defaultsMask;

    public W_2(int defaultsMask) {
        this.defaultsMask = defaultsMask;
    }
}
