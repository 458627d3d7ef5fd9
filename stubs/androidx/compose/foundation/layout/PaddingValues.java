package androidx.compose.foundation.layout;

/** Stand-in for the Compose padding values a scaffold hands its content. */
public final class PaddingValues {
    /**
     * Top and bottom only, as fields; Compose's PaddingValues also gives start and end.
     */
    public final float top;
    public final float bottom;

    public PaddingValues(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
