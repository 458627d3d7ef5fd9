package fragments;

/** Stand-in for a fragment special-effects operation: a fragment and the state it moves to. */
public final class Operation {
    public final Object fragment;
    public final int finalState;

    public Operation(Object fragment, int finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }

    @Override
    public String toString() {
        // FragmentManager's Operation also prints its lifecycle impact between the final state and
        // the fragment; this stub leaves it out.
        return "Operation {" + Integer.toHexString(System.identityHashCode(this)) + "} {finalState = "
                + finalState + "} {fragment = " + fragment + "}";
    }
}
