/*
 * Compares photo sizes by pixel area, with the larger first, and for kind 1 breaks ties by ratio.
 */
package app.camera;

import java.util.Comparator;

import model.Resolution;

/** Orders photo sizes largest first; kind 1 puts the wider of two equal-area sizes first. */
public final class ResolutionOrder implements Comparator<Resolution> {
    public final int kind;

    public ResolutionOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Resolution a, Resolution b) {
        // The widths are widened to long before multiplying, so 50000 x 50000 (2.5 billion) cannot
        // overflow int. A 4000x3000 area (12,000,000) sorts before a 3000x2000 area (6,000,000).
        int byArea = Long.compare((long) b.width * b.height, (long) a.width * a.height);
        // For kind 0, equal areas compare as equal. For any other kind, the larger ratio() comes
        // first.
        return byArea != 0 || kind == 0 ? byArea : Float.compare(b.ratio(), a.ratio());
    }
}
