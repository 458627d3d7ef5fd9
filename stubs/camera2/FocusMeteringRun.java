package camera2;

/**
 * Stand-in for the focus-metering timers: kind 0 is the focus timeout (the run ends unfocused),
 * kind 1 the auto-cancel (the regions are cleared). Both act only if their run is still current.
 */
public final class FocusMeteringRun implements Runnable {
    private final FocusMeteringControl control;
    private final long runId;
    private final int kind;

    public FocusMeteringRun(FocusMeteringControl control, long runId, int kind) {
        this.control = control;
        this.runId = runId;
        this.kind = kind;
    }

    @Override
    public void run() {
        control.executor.execute(() -> {
            if (runId != control.focusTimeoutCounter) {
                return;
            }
            switch (kind) {
                case 0:
                    control.isAutoFocusCompleted = true;
                    control.finishRun(false);
                    return;
                default:
                    control.cancelFocusAndMetering();
            }
        });
    }
}
