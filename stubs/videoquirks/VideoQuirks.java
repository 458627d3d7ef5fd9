package videoquirks;

import java.util.ArrayList;
import java.util.List;
import camera.Quirks;

/** Stand-in for the video device-quirk list; no quirk applies to the stand-in device, so the list is empty. */
public final class VideoQuirks {
    public static final VideoQuirks all = new VideoQuirks(new ArrayList());

    private final List quirks;

    public VideoQuirks(List quirks) {
        this.quirks = quirks;
    }

    /** The same quirks as a lookup by type. */
    public Quirks toQuirks() {
        return new Quirks(quirks);
    }

    /** The quirk of that class, or null when the device does not have it. */
    public Object get(Class quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
