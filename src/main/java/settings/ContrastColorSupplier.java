/*
 * Turns a packed colour into its contrast colour on demand. It unpacks the value to ARGB, asks
 * ColorHelpers for the contrast colour, packs the result again and wraps it in ColorConstants.
 */
package settings;

import graphics.ColorConstants;
import kotlin.jvm.functions.Function0;
import helpers.ColorHelpers;

/**
 * Supplies a converted form of the packed value each time it is asked.
 */
public final class ContrastColorSupplier implements Function0 {
    /**
     * Packed form, as read by ColorConstants.toArgb.
     */
    public final long packedValue;

    public ContrastColorSupplier(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override // Function0
    public final Object invoke() {
        // Recomputes the conversion on every call; the result is never cached.
        long converted = ColorConstants.pack(ColorHelpers.getContrastColor(ColorConstants.toArgb(packedValue)));
        return new ColorConstants(converted);
    }
}
