package session;

/** Stand-in for the capture session's surface defaults that a kind 26 binder keeps with its session. */
public interface SurfaceDefaults {
}
