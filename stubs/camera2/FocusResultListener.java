package camera2;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Stand-in for the focus-metering result listener: watches capture results after a focus request
 * and finishes the running request once focus locks (or at once without AF auto mode).
 */
public final class FocusResultListener {
    private final FocusMeteringControl control;
    private final boolean afAutoSupported;
    private final long sessionUpdateId;

    public FocusResultListener(FocusMeteringControl control, boolean afAutoSupported, long sessionUpdateId) {
        this.control = control;
        this.afAutoSupported = afAutoSupported;
        this.sessionUpdateId = sessionUpdateId;
    }

    /** True once the listener is done and can be removed. */
    public boolean onCaptureResult(TotalCaptureResult result) {
        Object tag = result.getRequest().getTag();
        if (tag instanceof Long && (Long) tag < sessionUpdateId) {
            return false;
        }
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        boolean focused;
        if (control.isInAfAutoMode && afAutoSupported) {
            if (afState == null || afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED) {
                focused = true;
            } else if (afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                focused = false;
            } else {
                return false;
            }
        } else {
            focused = afState == null || afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                    || afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED;
        }
        control.currentAfState = afState == null ? 0 : afState;
        control.finishRun(focused);
        return true;
    }
}
