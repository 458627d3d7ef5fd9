/*
 * Restart block for captionText. It keeps the modifier and text, plus the color, line limit and
 * overflow that call resolved. When invoked, it re-runs captionText with these values on the given
 * composer.
 */
package ui.components;

import app.runtime.Composer;
import app.runtime.ComposeRuntime;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import modifiers.ComposeModifier;

public final class CaptionContent implements Function2 {
    public final ComposeModifier modifier;
    public final String text;
    public final long color;
    public final int maxLines;
    public final int overflow;
    public final int changedFlags;

    public CaptionContent(ComposeModifier modifier, String text, long color, int maxLines, int overflow, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is OR-ed into the stored flags before updateChangedFlags. captionText tests
        // changedFlags & 1 to decide whether to keep the stored color, maxLines and overflow
        // instead of resolving defaults again. changedArg is not read.
        int changed = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
        ComposeComponentsKt.captionText(this.modifier, this.text, this.color, this.maxLines, this.overflow, composer, changed);
        return Unit.INSTANCE;
    }
}
