/*
 * Feeds SettingsItems.supportGroup the parts of the About screen's support group: an openFaq
 * callback, a BackgroundTask tied to the FAQ dialog state, and one website-opening task that is
 * reused for two slots.
 */
package ui.components;

import app.background.BackgroundTask;
import app.dialogs.DialogState;
import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import settings.SettingsItems;

import org.fossify.camera.R;
import org.fossify.commons.activities.AboutActivity;

/** The About screen's support section: the app's name and website, the FAQ (when the app has a website), e-mail and website. */
public final class AboutSupportSection implements Function2 {
    public final AboutActivity activity;
    public final boolean showWebsite;
    public final DialogState faqDialog;

    public AboutSupportSection(AboutActivity activity, boolean showWebsite, DialogState faqDialog) {
        this.activity = activity;
        this.showWebsite = showWebsite;
        this.faqDialog = faqDialog;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        String website = this.activity.getString(R.string.about_website_url);
        // The launching intent's app_name extra wins; without it, the app_name string resource is
        // shown.
        String name = this.activity.getIntent().getStringExtra("app_name");
        // The same instance serves both website slots passed below, so both run the same task.
        BackgroundTask openWebsite = new BackgroundTask(16, website, this.activity);
        SettingsItems.supportGroup(this.showWebsite, () -> {
            this.activity.openFaq();
            return Unit.INSTANCE;
        }, new BackgroundTask(3, this.activity, this.faqDialog), openWebsite,
                name == null ? this.activity.getString(R.string.app_name) : name, website, openWebsite, c, 0);
        return Unit.INSTANCE;
    }
}
