package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

/** Stand-in for the lifecycle observer that restores an owner's saved state once it is created (kind 0). */
public final class OwnerObserver {
    public final int kind;
    public final LifecycleOwner owner;

    public OwnerObserver(int kind, LifecycleOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
