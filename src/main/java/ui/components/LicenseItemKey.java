/*
 * Supplies list item keys: given a row index, it reads that position of the held list and returns
 * that licence's id, whatever the kind.
 */
package ui.components;

import java.util.List;

import app.models.LicenseEntry;
import kotlin.jvm.functions.Function1;

/** An item-key function whose invoke() dispatches on kind; kind 2 gives a licence's id. */
public final class LicenseItemKey implements Function1 {
    public final int kind;
    public final Object items;

    public LicenseItemKey(int kind, Object items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.kind) {
            default:
                // items must be a List of LicenseEntry, and index must be an Integer within its
                // range, or the casts or get throw.
                return ((LicenseEntry) ((List) this.items).get((Integer) index)).id;
        }
    }
}
