/*
 * Moves a callDepth counter on a target up or down by one. Kind 0 treats the target as a Composer
 * and every other kind treats it as a NodeTracker.
 */
package app.runtime;

import nodes.NodeTracker;

public final class CounterHandle {
    public final int kind;
    public final Object target;

    public CounterHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        // If kind and the real target type disagree, the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Composer) this.target).callDepth--;
                return;
            default:
                ((NodeTracker) this.target).callDepth--;
                return;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ((Composer) this.target).callDepth++;
                return;
            default:
                ((NodeTracker) this.target).callDepth++;
                return;
        }
    }
}
