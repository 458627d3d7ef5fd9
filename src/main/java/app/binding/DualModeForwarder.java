/*
 * Wraps one of two composable calls as a two-argument function that can be invoked later with a
 * composer. Each constructor fixes the mode and stores its arguments, and invoke passes them on.
 * The changed argument of invoke is never forwarded; each path passes fixed flags run through
 * updateChangedFlags instead.
 */
package app.binding;

import components.BlockedNumberRow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Shape;
import kotlin.Unit;
import model.ListEntry;
import modifiers.ComposeModifier;
import app.runtime.ComposeRuntime;
import app.runtime.Composer;

/**
 * mode 0 forwards to TriStateCheckbox and mode 1 to BlockedNumberRow. payload and the callbacks hold
 * different types in each mode.
 */
public final class DualModeForwarder implements Function2 {
    public final int mode;
    public final ComposeModifier modifier;
    public final Object payload;
    public final Object callbackA;
    public final Object callbackB;
    public final boolean enabled;

    /**
     * The contact, the two click callbacks and selected are kept for the row path; the final int
     * is not stored.
     */
    public DualModeForwarder(ComposeModifier modifier, ListEntry contact, Function1 onContactClick, Function1 onContactLongClick, boolean selected, int flags) {
        this.mode = 1;
        this.modifier = modifier;
        this.payload = contact;
        this.callbackA = onContactClick;
        this.callbackB = onContactLongClick;
        this.enabled = selected;
    }

    /**
     * The type argument is not stored; onClick goes into payload, and the state and shape go into
     * the two callback slots.
     */
    public DualModeForwarder(int type, ToggleableState state, ComposeModifier modifier, Shape shape, Function0 onClick, boolean enabled) {
        this.mode = 0;
        this.payload = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.callbackA = state;
        this.callbackB = shape;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any mode other than 0 takes the BlockedNumberRow path and casts payload to
        // ListEntry.
        switch (this.mode) {
            case 0 -> {
                // This path expects callbackA to hold a ToggleableState, callbackB a Shape and
                // payload a Function0, the layout that the second constructor produces.
                TriStateCheckbox.build(ComposeRuntime.updateChangedFlags(1572871),

                        (ToggleableState) this.callbackA,
                        (Composer) composer,
                        this.modifier,
                        (Shape) this.callbackB,
                        (Function0) this.payload,
                        this.enabled
                );
            }
            default -> {
                ListEntry contact = (ListEntry) this.payload;

                // The row receives the stored values in constructor order, followed by the
                // composer and the fixed flags.
                BlockedNumberRow.render(
                        this.modifier,
                        contact,
                        (Function1) this.callbackA,
                        (Function1) this.callbackB,
                        this.enabled,
                        (Composer) composer, ComposeRuntime.updateChangedFlags(1)

                );
            }

        }
        return Unit.INSTANCE;
    }
}
