package ui.components;

import app.binding.TextComponents;

import app.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import modifiers.ComposeModifier;
import modifiers.ModifierCompanion;

/**
 * Headline text for labeledText's row, placed in a modifier built from the fill element.
 */
public final class TextContent implements Function2 {
    public final String text;
    public final long color;
    /**
     * Going by labeledText's call, color holds its text size, alignment holds its overflow, and
     * overflow holds its max line count.
     */
    public final int alignment;
    public final int overflow;

    public TextContent(long color, String text, int alignment, int overflow) {
        this.text = text;
        this.color = color;
        this.alignment = alignment;
        this.overflow = overflow;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer content = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (content.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.a.then(ModifierCompanion.instance);
            // Each field is passed on in the position that matches the value labeledText stored in
            // it.
            TextComponents.text(this.text, modifier, 0L, this.color, null, 0L, 0L, this.alignment, false, this.overflow, 0, null, content, 0, 0, 241644);
        } else {
            content.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
