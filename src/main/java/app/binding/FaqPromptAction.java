/*
 * Turns the answer to the About screen's FAQ prompt into a navigation call.
 */
package app.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.fossify.commons.activities.AboutActivity;

/** A one-argument callback whose invoke() dispatches on kind; kind 19 answers the About FAQ dialog. */
public final class FaqPromptAction implements Function1 {
    public final int kind;
    public final Object target;

    public FaqPromptAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default: {
                // Reading the FAQ opens the FAQ screen; declining goes on to the e-mail.
                AboutActivity activity = (AboutActivity) this.target;
                // The value is unboxed from a Boolean, so a null answer would throw before either
                // branch runs.
                if ((Boolean) value) {
                    activity.openFaq();
                } else {
                    activity.openEmail();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
