package semantics;

/** Stand-in for Compose's PointerInputChange: a pointer's position (x high word, y low word, float bits). */
public final class PointerChange {
    public final long position;

    public PointerChange(long position) {
        this.position = position;
    }
}
