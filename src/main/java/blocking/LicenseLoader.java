/*
 * Builds the licence list by testing each known entry's id as a bit against mask, and returns the
 * matches, in table order, as a persistent list the screen cannot change.
 */
package blocking;

import java.util.ArrayList;

import kotlinx.collections.immutable.ExtensionsKt;
import app.models.LicenseEntry;
import kotlin.jvm.functions.Function0;
import org.fossify.camera.R;
import org.fossify.commons.activities.LicenseActivity;

/** The licences screen's list: the known licences whose flag is set in the mask, in flag order. */
public final class LicenseLoader implements Function0 {
    /** The known licences: flag 1 Kotlin, flag 4 Glide. */
    private static final LicenseEntry[] LICENSES = {
        new LicenseEntry(1L, R.string.kotlin_title, R.string.kotlin_text, R.string.kotlin_url),
        new LicenseEntry(4L, R.string.glide_title, R.string.glide_text, R.string.glide_url),
    };
    public final LicenseActivity activity;
    public final long mask;

    public LicenseLoader(LicenseActivity activity, long mask) {
        this.activity = activity;
        this.mask = mask;
    }

    @Override
    public final Object invoke() {
        ArrayList entries = new ArrayList();
        for (LicenseEntry license : LICENSES) {
            // Mask 5 (binary 101) keeps both entries, mask 4 keeps only the second, and mask 2
            // keeps neither, which gives an empty list.
            if ((this.mask & license.id) != 0) {
                entries.add(license);
            }
        }
        return ExtensionsKt.toPersistentList(entries);
    }
}
