package errors;

/** Stand-in for the collection library's error helper: throws an index error with the message. */
public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
