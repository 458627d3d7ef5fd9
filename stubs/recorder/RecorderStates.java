package recorder;

/** Stand-in for the video encoder session's state names; state codes start at 1 (NOT_INITIALIZED). */
public final class RecorderStates {
    private static final String[] NAMES = {"NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED"};

    private RecorderStates() {
    }

    public static String name(int state) {
        return state >= 1 && state <= NAMES.length ? NAMES[state - 1] : String.valueOf(state);
    }
}
