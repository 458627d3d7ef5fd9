package pointer;

import common.PointerInputHandler;

/** Stand-in for a pointer-input node: the handler it feeds events to. */
public final class PointerBinding {
    public PointerInputHandler handler;

    public void removeHandler(PointerInputHandler handler) {
        handler.onCancel();
    }
}
