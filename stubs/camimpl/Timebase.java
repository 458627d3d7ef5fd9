package camimpl;

/** Stand-in for the camera's timestamp base: uptime or realtime clock. */
public enum Timebase {
    UPTIME,
    REALTIME
}
