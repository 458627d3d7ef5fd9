/*
 * Sorts resolutions by pixel count, largest first, by comparing b's area with a's.
 */
package comparators;

import java.util.Comparator;

import model.Resolution;

/** Orders the sizes offered in settings: kind 4 lists the largest first. */
public final class ResolutionPreference implements Comparator<Resolution> {
    public final int kind;
    public final Object owner;

    public ResolutionPreference(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int compare(Resolution a, Resolution b) {
        // Widths are widened to long before multiplying, so large sizes cannot overflow int. For
        // example, 4000x3000 (12,000,000) sorts before 1920x1080 (2,073,600).
        return Long.compare((long) b.width * b.height, (long) a.width * a.height);
    }
}
