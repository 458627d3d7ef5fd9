/*
 * Wraps one content block as a (composer, flags) function. Kind 3 re-runs setContentView as a
 * restart; the default kind decides from the flags whether to run or skip the content.
 */
package app.binding;

import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import app.util.ComposeViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableContent;

/**
 * Composable blocks of (composer, flags) around one content, by kind: 0 shows the content, 3 runs
 * ComposeViewHelper.setContentView again as its restart block.
 */
public final class ParamLambda implements Function2 {
    public final ComposableContent content;
    public final int changed;
    public final int kind;

    public ParamLambda(ComposableContent content) {
        // Zero flags and kind 0, so this constructor always takes the default branch.
        this(content, 0, 0);
    }

    public ParamLambda(ComposableContent content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 3:
                // Only the stored flags are used here, with their low bit set; the flags passed to
                // invoke are ignored.
                ComposeViewHelper.setContentView(this.content, composer, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // The first argument to shouldExecute is the low bit of flags, and the second is
                // whether the low two bits differ from 2. Flags 2 give (0, false), flags 3 give
                // (1, true) and flags 0 give (0, true).
                if (composer.shouldExecute(((Integer) flags) & 1, (((Integer) flags) & 3) != 2)) {
                    this.content.invoke(composer, 0);
                } else {
                    // When the content is not run, its group is skipped to the end so the
                    // composer's position stays consistent.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
