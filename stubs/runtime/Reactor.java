package runtime;

/** Stand-in for a Compose flow collector that takes emitted values. */
public interface Reactor {
   void emit(Object value);
}
