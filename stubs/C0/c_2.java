package C0;

/** Stand-in for the lazy item scope handed to each item's content. */
public final class c_2 {
    public static final c_2 INSTANCE = new c_2();

    private c_2() {
    }
}
