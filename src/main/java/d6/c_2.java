package d6;

import app.background.BackgroundTask;
import app.dialogs.DialogState;
import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.fossify.camera.R;
import org.fossify.commons.activities.AboutActivity;

/** The About screen's support section: the FAQ (when the app has a website) and e-mail. */
public final class c_2 implements Function2 {
    public final AboutActivity activity;
    public final boolean showWebsite;
    public final DialogState faqDialog;

    public c_2(AboutActivity activity, boolean showWebsite, DialogState faqDialog) {
        this.activity = activity;
        this.showWebsite = showWebsite;
        this.faqDialog = faqDialog;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        a_2.header(c, R.string.about_support);
        if (this.showWebsite) {
            a_2.row(c, this.activity.getString(R.string.about_faq),
                    new BackgroundTask(16, this.activity.getString(R.string.about_website_url), this.activity));
        }
        a_2.row(c, this.activity.getString(R.string.about_email), new BackgroundTask(3, this.activity, this.faqDialog));
        return Unit.INSTANCE;
    }
}
