package encoder;

/** Stand-in for a codec's colour data space (MediaFormat colour standard, transfer and range). */
public final class CodecDataSpace {
    /** No colour keys: the codec chooses. */
    public static final CodecDataSpace unspecified = new CodecDataSpace(0, 0, 0);
    /** BT.709, SDR video transfer, limited range. */
    public static final CodecDataSpace fallback = new CodecDataSpace(1, 3, 2);

    public final int standard;
    public final int transfer;
    public final int range;

    public CodecDataSpace(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }
}
