package textfield;

import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import app.runtime.ValueHolder;
import surface.SurfaceDefaults;

/** Stand-in for Compose's updateTransition: one remembered transition per call site, aimed at target; the label is not shown. */
public final class TextFieldStateFactory {
    private TextFieldStateFactory() {
    }

    public static TextFieldValueState remember(Object target, String label, Composer composer, int changed) {
        TextFieldValueState state = (TextFieldValueState) SurfaceDefaults.remember(composer,
                () -> new TextFieldValueState((ValueHolder) ComposeRuntime.mutableStateOf(target)));
        state.animateTo(target);
        return state;
    }
}
