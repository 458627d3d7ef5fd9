package recorder;

import android.util.Range;

/** Stand-in for the recorder's video spec: the bitrate range the encoder must stay in. */
public final class VideoSpec {
    /**
     * CameraX's VideoSpec also holds the quality selector, frame rate range and aspect ratio.
     */
    public final Range<Integer> bitrateRange;

    public VideoSpec(Range<Integer> bitrateRange) {
        this.bitrateRange = bitrateRange;
    }
}
