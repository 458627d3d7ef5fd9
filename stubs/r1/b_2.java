package r1;

/** Stand-in for the Compose painter: here a drawable resource to show. */
public final class b_2 {
    public final int resId;

    public b_2(int resId) {
        this.resId = resId;
    }
}
