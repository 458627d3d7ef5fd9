package colors;

/** Stand-in for a colour in the Oklab space: lightness, a and b chroma, and alpha. */
public final class OklabColor {
    public final float lightness;
    public final float chromaA;
    public final float chromaB;
    public final float alpha;

    public OklabColor(float lightness, float chromaA, float chromaB, float alpha) {
        this.lightness = lightness;
        this.chromaA = chromaA;
        this.chromaB = chromaB;
        this.alpha = alpha;
    }
}
