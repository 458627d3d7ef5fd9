package listeners;

/** Stand-in for a result listener told each emitted value. */
public interface Listener {
   void onResult(Object value);
}
