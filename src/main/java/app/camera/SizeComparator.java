/*
 * Sorts resolution presets by pixel area, in descending order.
 */
package app.camera;

import java.util.Comparator;

import models.ResolutionPreset;

/** Orders video resolutions, the largest first, whatever the kind. */
public final class SizeComparator implements Comparator<ResolutionPreset> {
    public final int kind;

    public SizeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ResolutionPreset a, ResolutionPreset b) {
        // The arguments are swapped to get descending order: 1920x1080 (2073600) sorts before
        // 1280x720 (921600), and equal areas compare as 0.
        return Integer.compare(b.width * b.height, a.width * a.height);
    }
}
