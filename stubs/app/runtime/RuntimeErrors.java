package app.runtime;

/** Stand-in for the Compose runtime's error helper. */
public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    /** Throws an IllegalStateException with message. */
    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
