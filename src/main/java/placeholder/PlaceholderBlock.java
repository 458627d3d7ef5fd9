/*
 * Acts as a composable block whose behaviour is chosen by kind each time it is invoked. Kinds 23
 * to 25 emit nothing and only let the composer skip, and kind 26 reruns showPlaceholder with the
 * stored flags.
 */
package placeholder;

import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import app.util.ComposeViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable blocks of (composer, flags) with one int argument, chosen by kind: 23-25 are empty
 * slots of the settings rows; 26 runs
 * ComposeViewHelper.showPlaceholder again as its restart block.
 */
public final class PlaceholderBlock implements Function2 {
    /**
     * Flags handed to showPlaceholder for kind 26; the one-argument constructor sets them to 0.
     */
    public final int changedFlags;
    public final int kind;

    public PlaceholderBlock(int kind) {
        this(0, kind);
    }

    public PlaceholderBlock(int changedFlags, int kind) {
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 23:
            case 24:
            case 25: {
                // Empty slots of the settings rows (switch thumb icon, item headline, row
                // supporting text): they show nothing.
                int changed = (Integer) flags;
                // Bit 1 of flags, and whether the low two bits equal 2, decide if the composer
                // runs the group; when it does not, skipToGroupEnd jumps over it.
                if (!((Composer) composer).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26:
                // Bit 1 is always set on the stored flags before they go through
                // updateChangedFlags.
                ComposeViewHelper.showPlaceholder(ComposeRuntime.updateChangedFlags(this.changedFlags | 1), (Composer) composer);
                return Unit.INSTANCE;
            default:
                // Only kinds 23 to 26 are handled; a block built with any other kind fails on its
                // first invoke.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
