package app.runtime;

/** Stand-in for the recomposer's states, in order. */
public enum LoopState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
