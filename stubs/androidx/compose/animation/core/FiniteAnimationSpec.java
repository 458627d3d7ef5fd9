package androidx.compose.animation.core;

/** Stand-in for Compose's finite animation spec; the stand-in transitions change at once. */
public interface FiniteAnimationSpec {
}
