package results;

/** Stand-in for a holder of one pending result, empty until set. */
public final class ResultHolder {
    public Object value;
}
