package camcore;

import java.util.List;

/** Stand-in for the camera library's focus-metering action: AF, AE and AWB points and an auto-cancel delay. */
public final class MeteringRequest {
    public final List afPoints;
    public final List aePoints;
    public final List awbPoints;
    public final long autoCancelDurationMs;

    public MeteringRequest(List afPoints, List aePoints, List awbPoints, long autoCancelDurationMs) {
        this.afPoints = afPoints;
        this.aePoints = aePoints;
        this.awbPoints = awbPoints;
        this.autoCancelDurationMs = autoCancelDurationMs;
    }
}
