package runtime;

/** Stand-in for the Compose recomposer's states. */
public enum RuntimeState {
   ShutDown,
   ShuttingDown,
   Inactive,
   Idle
}
