package e6;

/** The text style of a list of labels: colour h and size n (in pixels). */
public final class c_2 {
    public final int h;
    public final float n;

    public c_2(int h, float n) {
        this.h = h;
        this.n = n;
    }
}
