package impl;

/** Stand-in for a still-capture request sequence: the callbacks of the use case that asked for it. */
public final class CaptureSequenceHolder {
    public final Object callbacks;

    public CaptureSequenceHolder(Object callbacks) {
        this.callbacks = callbacks;
    }
}
