package preview;

/** Stand-in for the capture pipeline's result checker, given when waiting for a capture result. */
public interface CaptureResultListener {
}
