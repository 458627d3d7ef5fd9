/*
 * Restart block for labeledText. It holds the arguments of the last call, with the size, overflow
 * and click handler that labeledText chose, plus the caller's original flags. When invoked, it
 * replays labeledText with them.
 */
package ui.components;

import app.runtime.Composer;
import app.runtime.ComposeRuntime;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.ColorConstants;

import modifiers.ComposeModifier;

public final class StyledTextContent implements Function2 {
    public final ComposeModifier modifier;
    public final String text;
    public final String subtitle;
    public final long textSize;
    public final int maxLines;
    public final int overflow;
    public final Integer icon;
    public final boolean enabled;
    public final Function0 onClick;
    public final ColorConstants tint;
    public final int changedFlags;
    /**
     * defaultFlags is passed back unchanged, and labeledText applies its defaults on every
     * execution. So a defaulted subtitle, size, line limit, overflow, enabled or onClick is
     * resolved again on the replay.
     */
    public final int defaultFlags;

    public StyledTextContent(ComposeModifier modifier, String text, String subtitle, long textSize, int maxLines, int overflow, Integer icon, boolean enabled,
            Function0 onClick, ColorConstants tint, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.subtitle = subtitle;
        this.textSize = textSize;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.tint = tint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is OR-ed into the stored changedFlags before updateChangedFlags; changedArg is not
        // read.
        int changed = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
        ComposeComponentsKt.labeledText(this.modifier, this.text, this.subtitle, this.textSize, this.maxLines, this.overflow, this.icon, this.enabled, this.onClick,
                this.tint, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
