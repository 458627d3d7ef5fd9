package videooutput;

/** Stand-in for the shared "no result" value that functions return when they have nothing to give. */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
