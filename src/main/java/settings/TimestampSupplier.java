package settings;

/**
 * Supplies a converted form of the packed value each time it is asked.
 */
public final class TimestampSupplier implements s5.a_2 {
    public final long packedValue;

    public TimestampSupplier(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override // s5.a_2
    public final Object a() {
        // Recomputes the conversion on every call; the result is never cached.
        long converted = n1.B_2.c(v5.a_2.r(n1.B_2.v(packedValue)));
        return new n1.o_2(converted);
    }
}
