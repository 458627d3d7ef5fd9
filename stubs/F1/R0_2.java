package F1;

/** Stand-in for the Compose box scope: the receiver of a box's content. */
public final class R0_2 {
    public static final R0_2 INSTANCE = new R0_2();

    private R0_2() {
    }
}
