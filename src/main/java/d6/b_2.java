package d6;

import android.content.Intent;

import app.background.BackgroundTask;
import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.fossify.camera.R;
import org.fossify.commons.activities.AboutActivity;
import org.fossify.commons.activities.DonationActivity;

/** The About screen's "help us" section: rate the app and, when offered, donate. */
public final class b_2 implements Function2 {
    public final AboutActivity activity;
    public final boolean showStoreLinks;
    public final boolean showWebsite;
    public final boolean showDonate;

    public b_2(AboutActivity activity, boolean showStoreLinks, boolean showWebsite, boolean showDonate) {
        this.activity = activity;
        this.showStoreLinks = showStoreLinks;
        this.showWebsite = showWebsite;
        this.showDonate = showDonate;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        a_2.header(c, R.string.about_help_us);
        if (this.showStoreLinks) {
            a_2.row(c, this.activity.getString(R.string.about_rate_us),
                    new BackgroundTask(16, "market://details?id=" + this.activity.getPackageName(), this.activity));
        }
        if (this.showDonate) {
            a_2.row(c, this.activity.getString(R.string.about_donate), () -> {
                this.activity.startActivity(new Intent(this.activity, DonationActivity.class));
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
