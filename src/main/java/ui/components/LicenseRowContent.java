/*
 * Emits one row of a lazy licence list. The entry at index becomes a column holding its title and
 * text resources, and the column is clickable only when an onItemClick was given.
 */
package ui.components;

import app.models.LicenseEntry;
import app.runtime.Composer;
import app.runtime.ViewEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.collections.immutable.PersistentList;

/** The content of one licence row: its title and text; a click hands its URL string id on. */
public final class LicenseRowContent implements Function4 {
    public final PersistentList items;
    public final Function1 onItemClick;
    public final PersistentList keys;

    public LicenseRowContent(PersistentList items, Function1 onItemClick, PersistentList keys) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.keys = keys;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // index is the lazy list position and must fall within items.
        LicenseEntry entry = (LicenseEntry) this.items.get((Integer) index);
        // With a null onItemClick the row gets no click action; otherwise a click passes
        // entry.urlId, the licence's URL string id.
        ViewEmitter.startRow(c, true, this.onItemClick == null ? null : () -> this.onItemClick.invoke(entry.urlId));
        ViewEmitter.text(c, c.context.getString(entry.titleId));
        ViewEmitter.text(c, c.context.getString(entry.textId));
        c.end(true);
        return Unit.INSTANCE;
    }
}
