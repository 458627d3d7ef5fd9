package w1;

import app.runtime.Composer;
import app.runtime.Defaults;
import interaction.ScrollStateHolder;

/** Stand-in for the Compose remembered interaction source. */
public final class c_2 {
    private c_2() {
    }

    /** An interaction source remembered at this call site. */
    public static ScrollStateHolder E(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Defaults.EMPTY_KEY) {
            remembered = new ScrollStateHolder();
            composer.updateRememberedValue(remembered);
        }
        return (ScrollStateHolder) remembered;
    }
}
