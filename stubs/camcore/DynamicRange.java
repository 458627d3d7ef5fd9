package camcore;

/** Stand-in for the camera library's dynamic range: an encoding and a bit depth. */
public final class DynamicRange {
    /** Standard dynamic range, 8 bits. */
    public static final DynamicRange SDR = new DynamicRange(1, 8);
    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    /** True for a 10-bit HDR range. */
    public boolean is10BitHdr() {
        return bitDepth == 10 && encoding != 1;
    }
}
