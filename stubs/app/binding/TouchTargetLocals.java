package app.binding;

import app.runtime.CompositionLocalKey;

/**
 * Stand-in for the Material minimum-touch-target local.
 */
public final class TouchTargetLocals {
    public static final CompositionLocalKey enforcement = new CompositionLocalKey(() -> Boolean.TRUE);

    private TouchTargetLocals() {
    }
}
