package billing;

/** Stand-in for the app store's answer to whether the user bought the supporter item: unpaid unless a test sets it. */
public final class Store {
    public static boolean paid;

    private Store() {
    }
}
