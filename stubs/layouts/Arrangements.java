package layouts;

/**
 * Stand-in for the Compose arrangements: the default top-to-bottom arrangement.
 */
public final class Arrangements {
    public static final Object defaultVertical = new Object();

    private Arrangements() {
    }
}
