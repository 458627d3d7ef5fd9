/*
 * Renders the About screen's help-us group when invoked with a Composer. Store feedback, an invite
 * share chooser and the more-apps link are passed to SettingsItems.helpUsGroup, and a donate row
 * follows only when showDonate is set. The website string is read once per call and becomes the
 * invite text.
 */
package ui.components;

import android.content.Intent;

import app.background.BackgroundTask;
import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import settings.SettingsItems;

import org.fossify.camera.R;
import org.fossify.commons.activities.AboutActivity;
import org.fossify.commons.activities.DonationActivity;

/** The About screen's "help us" section: feedback on the store, invite friends, more apps and, when offered, donate. */
public final class AboutHelpUsSection implements Function2 {
    public final AboutActivity activity;
    public final boolean showStoreLinks;
    public final boolean showWebsite;
    public final boolean showDonate;

    public AboutHelpUsSection(AboutActivity activity, boolean showStoreLinks, boolean showWebsite, boolean showDonate) {
        this.activity = activity;
        this.showStoreLinks = showStoreLinks;
        this.showWebsite = showWebsite;
        this.showDonate = showDonate;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        String website = this.activity.getString(R.string.about_website_url);
        SettingsItems.helpUsGroup(this.showStoreLinks, this.showWebsite,
                new BackgroundTask(16, "market://details?id=" + this.activity.getPackageName(), this.activity), () -> {
                    // An ACTION_SEND plain-text intent wrapped in a chooser, so the user picks the
                    // sharing app on each invite.
                    Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, website);
                    this.activity.startActivity(Intent.createChooser(share, this.activity.getString(R.string.invite_friends)));
                    return Unit.INSTANCE;
                }, new BackgroundTask(16, this.activity.getString(R.string.more_apps_url), this.activity), c, 0);
        if (this.showDonate) {
            // The donate row opens DonationActivity directly, using this activity as the context.
            ComposeComponentsKt.labeledText(null, this.activity.getString(R.string.about_donate), null, 0L, 0, 0, null, true, () -> {
                this.activity.startActivity(new Intent(this.activity, DonationActivity.class));
                return Unit.INSTANCE;
            }, null, c, 0, 4 | 8 | 16 | 32);
        }
        return Unit.INSTANCE;
    }
}
