package androidx.compose.foundation;

import app.runtime.CompositionLocalKey;

/**
 * Stand-in for the Compose foundation locals: a = the current indication (ripple), none here.
 */
public final class IndicationKt {
    public static final CompositionLocalKey a = new CompositionLocalKey(null);

    private IndicationKt() {
    }
}
