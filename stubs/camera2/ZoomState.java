package camera2;

/** Stand-in for the camera2 zoom state: the zoom ratio within the camera's range. */
public final class ZoomState {
    public final float minZoomRatio;
    public final float maxZoomRatio;
    public float zoomRatio = 1.0F;

    public ZoomState(float minZoomRatio, float maxZoomRatio) {
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    /** Throws IllegalArgumentException for a ratio outside the range. */
    public void setZoomRatio(float ratio) {
        if (ratio > maxZoomRatio || ratio < minZoomRatio) {
            throw new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range ["
                    + minZoomRatio + " , " + maxZoomRatio + "]");
        }
        zoomRatio = ratio;
    }
}
