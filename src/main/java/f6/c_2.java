package f6;

import app.binding.ScreenLambda;
import app.runtime.Composer;
import app.runtime.RecomposeScope;

/** The shared library's dialog helper that moves focus to a dialog's field when the dialog opens. */
public final class c_2 {
    private c_2() {
    }

    public static void a(F1.R0_2 box, l1.p_2 focusRequester, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1346540553);
        if (c.inserting) {
            focusRequester.requestFocus();
        }
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda(box, focusRequester, changed, 10);
        }
    }
}
