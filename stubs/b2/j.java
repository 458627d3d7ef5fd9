package b2;

/** Stand-in for the Compose integer offset: x in the high 32 bits, y in the low 32 bits. */
public final class j {
    public final long a;

    public j(long packed) {
        this.a = packed;
    }
}
