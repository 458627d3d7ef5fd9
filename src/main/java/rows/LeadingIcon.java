/*
 * Composes the row's leading icon view, or an empty group when no icon is given. The result
 * depends only on the four captured values.
 */
package rows;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import app.runtime.Composer;
import app.runtime.ViewEmitter;
import graphics.ColorConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Leading icon of labeledText's row: the drawable icon (when given) described by the row's text,
 * tinted with tint while the row is enabled.
 */
public final class LeadingIcon implements Function2 {
    public final Integer icon;
    public final boolean enabled;
    public final ColorConstants tint;
    public final String text;

    public LeadingIcon(Integer icon, boolean enabled, ColorConstants tint, String text) {
        this.icon = icon;
        this.enabled = enabled;
        this.tint = tint;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer says the block need not run, the whole group is skipped and nothing is
        // emitted.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (this.icon != null) {
                // Distinct group keys 1 and 2 keep the icon and no-icon branches apart, so
                // switching between them replaces the content.
                composer.startReplaceGroup(1);
                ImageView view = ViewEmitter.icon(composer, this.icon, this.text);
                // The tint applies only while enabled and with a tint present; a disabled row or a
                // null tint passes null, which clears any tint so the drawable keeps its own
                // colours.
                view.setImageTintList(this.enabled && this.tint != null ? ColorStateList.valueOf(ColorConstants.toArgb(this.tint.value)) : null);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
