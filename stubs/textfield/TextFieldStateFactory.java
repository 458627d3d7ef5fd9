package textfield;

import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import app.runtime.Defaults;
import app.runtime.ValueHolder;

/** Stand-in for Compose's updateTransition: one remembered transition per call site, aimed at target; the label is not shown. */
public final class TextFieldStateFactory {
    private TextFieldStateFactory() {
    }

    public static TextFieldValueState remember(Object target, String label, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Defaults.EMPTY_KEY) {
            remembered = new TextFieldValueState((ValueHolder) ComposeRuntime.mutableStateOf(target));
            composer.updateRememberedValue(remembered);
        }
        TextFieldValueState state = (TextFieldValueState) remembered;
        state.animateTo(target);
        return state;
    }
}
