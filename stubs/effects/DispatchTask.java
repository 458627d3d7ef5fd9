package effects;

import platform.ResizeTarget;

/** Stand-in for a disposable effect's result: on dispose it releases what it captured, by kind (0, 2, 3). */
public final class DispatchTask {
    public final int kind;
    public final Object captured;

    public DispatchTask(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    public void dispose() {
        switch (this.kind) {
            case 0:
                ((ScopeHandle) this.captured).close();
                break;
            case 2:
                ((PointerHandle) this.captured).release();
                break;
            default:
                ((ResizeTarget) this.captured).detach();
                break;
        }
    }
}
