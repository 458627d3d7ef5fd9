package app.binding;

import app.runtime.CompositionLocal;

/**
 * Stand-in for the Material minimum-touch-target local.
 */
public final class TouchTargetLocals {
    public static final CompositionLocal enforcement = new CompositionLocal(() -> Boolean.TRUE);

    private TouchTargetLocals() {
    }
}
