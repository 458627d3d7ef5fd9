package A5;

import app.background.BackgroundTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.fossify.camera.R;
import org.fossify.commons.activities.AboutActivity;

/** A one-argument callback whose invoke() dispatches on kind; kind 19 answers the About FAQ dialog. */
public final class k implements Function1 {
    public final int kind;
    public final Object target;

    public k(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default: {
                // Reading the FAQ opens the website; declining goes on to the e-mail.
                AboutActivity activity = (AboutActivity) this.target;
                if ((Boolean) value) {
                    new BackgroundTask(16, activity.getString(R.string.about_website_url), activity).invoke();
                } else {
                    activity.o();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
