/*
 * Renders the About screen's closing section: a title, a licences row that passes the launching
 * intent's licence value on to LicenseActivity, and the app version line. The switch has only a
 * default branch, so every kind draws this same section.
 */
package ui.components;

import android.content.Intent;

import app.runtime.Composer;
import app.runtime.ViewEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.fossify.camera.R;
import org.fossify.commons.activities.AboutActivity;
import org.fossify.commons.activities.LicenseActivity;

/** A composable section whose invoke() dispatches on kind; kind 1 is the About screen's "other" section. */
public final class AboutOtherSection implements Function2 {
    public final int kind;
    public final AboutActivity activity;
    public final boolean showStoreLinks;

    public AboutOtherSection(int kind, AboutActivity activity, boolean showStoreLinks) {
        this.kind = kind;
        this.activity = activity;
        this.showStoreLinks = showStoreLinks;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (this.kind) {
            default: {
                ViewEmitter.text(c, this.activity.getString(R.string.about_other));
                ViewEmitter.startRow(c, false, () -> {
                    Intent intent = new Intent(this.activity, LicenseActivity.class);
                    // The app_licenses long is copied from this activity's own intent; when that
                    // extra is absent, 0 is passed on.
                    intent.putExtra("app_licenses", this.activity.getIntent().getLongExtra("app_licenses", 0L));
                    this.activity.startActivity(intent);
                    return Unit.INSTANCE;
                });
                ViewEmitter.text(c, this.activity.getString(R.string.about_licenses));
                // Closes the row opened by startRow, so the version text lands outside the
                // clickable row.
                c.end(true);
                String version = this.activity.getIntent().getStringExtra("app_version_name");
                // A missing app_version_name becomes an empty string, so the formatted line still
                // renders.
                ViewEmitter.text(c, this.activity.getString(R.string.about_version, version == null ? "" : version));
                return Unit.INSTANCE;
            }
        }
    }
}
