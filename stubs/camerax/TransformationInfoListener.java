package camerax;

/** Stand-in for a surface request's transformation-info listener. */
public interface TransformationInfoListener {
    void onFrameUpdated(TransformationInfo info);
}
