package interaction;

/**
 * Stand-in for the Compose mutable interaction source shared by a row and its switch.
 */
public class MutableInteractionSource {
    /** Told true when an interaction (press, drag) starts and false when it ends. */
    public final java.util.ArrayList<kotlin.jvm.functions.Function1> observers = new java.util.ArrayList<>();
}
