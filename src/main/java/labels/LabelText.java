/*
 * A Function2 that composes one Text showing the captured string in the current style, the same
 * way for kind 3, kind 4 and any other kind.
 */
package labels;

import app.binding.TextComponents;
import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable text of a settings row, by kind: 3 the subtitle of labeledText, 4 the label of
 * switchRow; both show the captured string in the current style.
 */
public final class LabelText implements Function2 {
    public final String text;
    public final int kind;

    public LabelText(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 3:
            case 4:
            default:
                // When the composer reports that nothing changed and the call may be skipped, the
                // group is skipped whole and the text from the last composition stays.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComponents.text(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, Integer.MAX_VALUE, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
