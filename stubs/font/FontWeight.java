package font;

/** Stand-in for the Compose font weight (100..1000). */
public final class FontWeight {
    public static final FontWeight DEFAULT = new FontWeight(400);
    public final int weight;

    /**
     * Compose's FontWeight rejects weights outside 1..1000, while this stub keeps any value.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }
}
