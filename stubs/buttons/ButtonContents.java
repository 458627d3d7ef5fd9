package buttons;

import app.runtime.Composer;
import app.runtime.ViewEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for shared button contents: icon shows a close icon. */
public final class ButtonContents {
    public static final Function2 icon = (composer, changed) -> {
        ViewEmitter.icon((Composer) composer, android.R.drawable.ic_menu_close_clear_cancel, "Close");
        return Unit.INSTANCE;
    };

    private ButtonContents() {
    }
}
