package app.runtime;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose runtime's recompose scope: the restart block of one restart group, run
 * again by the host when a state read inside the group changes.
 */
public final class RecomposeScope {
    /** Restart block: invoked as updateBlock(composer, flags) to compose the group again. */
    public Function2 updateBlock;
    final Composer composer;
    final Composer.Group group;
    boolean invalid;
    boolean released;

    RecomposeScope(Composer composer, Composer.Group group) {
        this.composer = composer;
        this.group = group;
    }

    /** Marks the scope for recomposition and asks the host to recompose. */
    public final void invalidate() {
        if (this.released) {
            return;
        }
        this.invalid = true;
        if (!this.composer.invalidScopes.contains(this)) {
            this.composer.invalidScopes.add(this);
        }
        if (this.composer.host != null) {
            this.composer.host.scheduleRecompose();
        }
    }
}
