package Y5;

/** Stand-in for the image loader's transition factory; kind 2 is the cross-fade. */
public final class o_2 {
    public final int kind;

    public o_2(int kind, byte unused) {
        this.kind = kind;
    }
}
