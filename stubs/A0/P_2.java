package A0;

/** Stand-in for the Compose padding values a scaffold hands its content. */
public final class P_2 {
    public final float top;
    public final float bottom;

    public P_2(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
