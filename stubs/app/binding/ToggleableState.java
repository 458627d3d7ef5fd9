package app.binding;

/**
 * Stand-in for the Compose toggleable state of a tri-state checkbox.
 */
public enum ToggleableState {
    On,
    Off,
    Indeterminate
}
