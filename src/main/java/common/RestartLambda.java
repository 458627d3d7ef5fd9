/*
 * Re-runs one of two composable building blocks when a recompose scope restarts it, passing back
 * the modifier and the two arguments saved at construction. Kind 6 calls contentColumn with a top
 * bar and content. Every other kind calls clickableItem with an icon and tint, including the 0 set
 * by the icon constructor.
 */
package common;

import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import graphics.ColorConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableContent;
import modifiers.ComposeModifier;
import ui.components.ComposeComponentsKt;

/**
 * Restart blocks of the settings building blocks, by kind: 6 calls contentColumn again, 0 calls
 * clickableItem again, each with the arguments it last used.
 */
public final class RestartLambda implements Function2 {
    public final int kind;
    public final ComposeModifier modifier;
    /**
     * first and second are untyped. invoke casts them according to kind, so the constructor used
     * must match the kind: the first constructor must get 6, and the second always gives 0.
     */
    public final Object first;
    public final Object second;
    public final int changedFlags;

    public RestartLambda(ComposeModifier modifier, Function2 topBar, ComposableContent content, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = topBar;
        this.second = content;
        this.changedFlags = changedFlags;
    }

    public RestartLambda(ComposeModifier modifier, Integer icon, ColorConstants tint, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = icon;
        this.second = tint;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 1 is always set on the stored flags before updateChangedFlags derives the flags
        // passed to the restarted call.
        int flags = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
        switch (this.kind) {
            case 6:
                ComposeComponentsKt.contentColumn(this.modifier, (Function2) this.first, (ComposableContent) this.second, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                ComposeComponentsKt.clickableItem(this.modifier, (Integer) this.first, (ColorConstants) this.second, (Composer) composer, flags);
                return Unit.INSTANCE;
        }
    }
}
