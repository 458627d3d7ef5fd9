package androidx.compose.foundation;

import app.runtime.CompositionLocal;

/**
 * Stand-in for the Compose foundation locals: a = the current indication (ripple), none here.
 */
public final class c_2 {
    public static final CompositionLocal a = new CompositionLocal(null);

    private c_2() {
    }
}
