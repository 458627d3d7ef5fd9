package androidx.compose.foundation.layout;

/** Stand-in for the Compose box scope handed to scaffold content. */
public final class BoxScope {
}
