package k6;

import app.binding.ScreenLambda;
import app.runtime.Composer;
import app.runtime.RecomposeScope;
import app.runtime.ViewEmitter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.fossify.camera.R;

/** The shared library's licences screen: a back button and one row per licence. */
public final class k {
    private k() {
    }

    /** The screen; a click on a licence hands its URL string id to onItemClick. */
    public static void h(Function0 onBack, D5.b_2 items, Function1 onItemClick, Composer composer, int changed) {
        ViewEmitter.startRow(composer, true, null);
        f(onBack, items, composer, 0);
        C0.h_2 scope = new C0.h_2();
        new ScreenLambda(17, items, onItemClick).invoke(scope, new A0.P_2(0f, 0f));
        scope.show(composer);
        composer.end(true);
    }

    /** The screen's bar (back button and title), restartable on its own. */
    public static void f(Function0 onBack, D5.b_2 items, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(1052417434);
        ViewEmitter.button(c, c.context.getString(R.string.about_back), onBack, true);
        ViewEmitter.text(c, c.context.getString(R.string.licenses_title));
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda(onBack, items, changed, 16);
        }
    }
}
