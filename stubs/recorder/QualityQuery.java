package recorder;

import android.media.CamcorderProfile;

import java.util.ArrayList;

import cameracore.RangeOption;
import camerainternal.DeviceEntry;

/** Stand-in for the recorder's capabilities query: the qualities a camera has a camcorder profile for. */
public final class QualityQuery {
    public final DeviceEntry device;
    public final int kind;

    public QualityQuery(DeviceEntry device, int kind) {
        this.device = device;
        this.kind = kind;
    }

    public ArrayList supportedQualities(RangeOption range) {
        ArrayList qualities = new ArrayList();
        int id = Integer.parseInt(device.cameraId);
        for (VideoQuality quality : VideoQuality.values()) {
            if (CamcorderProfile.hasProfile(id, quality.profile)) {
                qualities.add(quality);
            }
        }
        return qualities;
    }
}
