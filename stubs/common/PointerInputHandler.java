package common;

import pointer.PointerSample;

/** Stand-in for a pointer-input handler: gets events, and a cancel when it is removed. */
public interface PointerInputHandler {
    void onPointerEvent(PointerSample event);

    void onCancel();
}
