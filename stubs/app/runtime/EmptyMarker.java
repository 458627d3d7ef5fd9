package app.runtime;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the Compose runtime's small singletons, by kind: 0-2 the never-equal, structural and
 * referential mutation policies, 5 and 7 coroutine-context keys, 6 the empty-slot marker.
 */
public final class EmptyMarker implements StatePolicy, CoroutineContext.Key {
    public static final EmptyMarker NEVER_EQUAL = new EmptyMarker(0);
    public static final EmptyMarker STRUCTURAL_EQUALITY = new EmptyMarker(1);
    public static final EmptyMarker REFERENTIAL_EQUALITY = new EmptyMarker(2);
    public final int kind;

    public EmptyMarker(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equivalent(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return false;
            case 2:
                return a == b;
            default:
                return Objects.equals(a, b);
        }
    }

    @Override
    public final String toString() {
        return this.kind == 6 ? "Empty" : "EmptyMarker(" + this.kind + ")";
    }
}
