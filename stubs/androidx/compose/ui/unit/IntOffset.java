package androidx.compose.ui.unit;

/** Stand-in for the Compose integer offset: x in the high 32 bits, y in the low 32 bits. */
public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packed) {
        this.packedValue = packed;
    }
}
