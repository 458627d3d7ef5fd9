/*
 * Emits one list row inside a restart group: a full-width horizontal layout holding the number
 * text, and the contact name text only when one is present. A click passes the row's entry to
 * onClick and a long click passes it to onLongClick. A selected row gets a translucent grey
 * background. After the group ends, the recompose scope gets a DualModeForwarder holding every
 * argument, so the row can be rendered again with the same inputs.
 */
package components;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding.TextComponents;
import app.runtime.Composer;
import app.runtime.ViewEmitter;
import kotlin.jvm.functions.Function1;
import model.ListEntry;
import modifiers.ComposeModifier;
import app.binding.DualModeForwarder;
import app.runtime.RecomposeScope;

/**
 * One row of the blocked-numbers list: the number, and under it the contact's name when known. A
 * click calls onClick(contact), a long click onLongClick(contact); a selected row is shaded. The
 * row recomposes through DualModeForwarder mode 1.
 */
public final class BlockedNumberRow {
    private BlockedNumberRow() {
    }

    public static void render(ComposeModifier modifier, ListEntry contact, Function1 onClick, Function1 onLongClick, boolean selected, Composer composer,
            int flags) {
        composer = composer.startRestartGroup(-1263712081);
        LinearLayout row = ViewEmitter.startRow(composer, true, () -> onClick.invoke(contact));
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 16 dp to pixels, for example 42 px at density 2.625. The vertical padding is
        // half of that.
        int pad = Math.round(16 * row.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setOnLongClickListener(v -> {
            onLongClick.invoke(contact);
            // Returning true consumes the long click, so the plain click does not fire as well.
            return true;
        });
        row.setEnabled(true);
        // 0x40808080 is mid-grey at about 25% alpha. 0 clears the background of unselected rows.
        row.setBackgroundColor(selected ? 0x40808080 : 0);
        if (modifier != null) {
            // The modifier is applied only after the layout params, padding and background above
            // have been set.
            modifier.applyTo(row);
        }
        TextComponents.text(contact.number, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, null, composer, 0, 0, 0);
        if (contact.contactName != null) {
            // The optional name text gets its own group, which is closed before the row's group
            // ends.
            composer.startReplaceGroup(1);
            TextComponents.text(contact.contactName, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, null, composer, 0, 0, 0);
            composer.end(false);
        }
        composer.end(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The forwarder keeps the original flags, not the incoming composer, so a restart
            // supplies its own composer.
            scope.updateBlock = new DualModeForwarder(modifier, contact, onClick, onLongClick, selected, flags);
        }
    }
}
