package androidx.compose.runtime;

/** Stand-in for the Compose runtime's marker of remembered values kept when content is reused. */
public interface ReusableRememberObserver {
}
