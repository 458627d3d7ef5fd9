/*
 * Records the coordinates passed to the native location setter, on top of Robolectric's muxer
 * shadow, so a test can read them from location; the resetter sets it back to null.
 */
package org.fossify.camera;

import android.media.MediaMuxer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaMuxer;

/** The test device's muxer: Robolectric's, keeping the location given to the last muxer (degrees times 10000, as the muxer stores them). */
@Implements(MediaMuxer.class)
public class MuxerShadow extends ShadowMediaMuxer {
    public static int[] location;

    @Resetter
    public static void reset() {
        location = null;
    }

    @Implementation
    protected static void nativeSetLocation(long nativeObject, int latitude, int longitude) {
        // Each call makes a new array, latitude first, so only the latest call's pair is kept.
        location = new int[]{latitude, longitude};
    }
}
