package androidx.compose.foundation;

import app.runtime.CompositionLocalKey;

/**
 * Stand-in for the Compose foundation locals: LocalIndication = the current indication (ripple), none here.
 */
public final class IndicationKt {
    public static final CompositionLocalKey LocalIndication = new CompositionLocalKey(null);

    private IndicationKt() {
    }
}
