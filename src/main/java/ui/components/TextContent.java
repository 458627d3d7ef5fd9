/*
 * Composable lambda that labeledText hands to listRow. It shows text filling the maximum width
 * with the given size, overflow and line limit, and passes 0 as the color.
 */
package ui.components;

import app.binding.TextComponents;

import app.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import modifiers.ComposeModifier;
import modifiers.ModifierCompanion;
import androidx.compose.foundation.layout.SizeKt;

public final class TextContent implements Function2 {
    public final String text;
    public final long textSize;
    public final int overflow;
    public final int maxLines;

    /**
     * The constructor takes textSize before text, unlike the field order, and labeledText calls it
     * in this order.
     */
    public TextContent(long textSize, String text, int overflow, int maxLines) {
        this.text = text;
        this.textSize = textSize;
        this.overflow = overflow;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skipped only when bit 0 is clear and bit 1 is set.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeModifier modifier = SizeKt.FillWholeMaxWidth.then(ModifierCompanion.instance);
            TextComponents.text(this.text, modifier, 0L, this.textSize, null, 0L, 0L, this.overflow, false, this.maxLines, 0, null, composer, 0, 0, 241644);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
