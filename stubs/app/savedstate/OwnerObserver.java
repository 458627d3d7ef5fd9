package app.savedstate;

import androidx.lifecycle.t_2;

/** Stand-in for the lifecycle observer that restores an owner's saved state once it is created (kind 0). */
public final class OwnerObserver {
    public final int kind;
    public final t_2 owner;

    public OwnerObserver(int kind, t_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
