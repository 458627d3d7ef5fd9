package app.quirks;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;

/** Stand-in for the camera library's device quirks: the known problems of the device it runs on. */
public final class DeviceQuirks {
    public static final DeviceQuirks instance = new DeviceQuirks();
    private final List<Object> quirks = new ArrayList<>();

    /**
     * Only this one brand and model test is made, while CameraX's DeviceQuirks checks many quirks
     * and devices, so every other quirk reads as absent here.
     */
    private DeviceQuirks() {
        // Known Huawei Mate 20 Lite / Honor 9X models drop the rotation option.
        if ("HUAWEI".equalsIgnoreCase(Build.BRAND) && "SNE-LX1".equalsIgnoreCase(Build.MODEL)) {
            quirks.add(new ImageCaptureRotationOptionQuirk());
        }
    }

    /** The quirk of that type the device has, or null. */
    public Object get(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
