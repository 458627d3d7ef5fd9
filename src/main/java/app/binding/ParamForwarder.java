/*
 * Holds the arguments of one ContentBuilder.build call and replays them when invoked with a
 * composer, so the call can be passed around as a two-argument function. Every stored field is
 * passed unchanged, in its stored order; only the composer comes from the caller.
 */
package app.binding;

import kotlin.jvm.functions.Function2;
import lambdas.ComposableContent;
import graphics.Shape;
import kotlin.Unit;
import modifiers.ComposeModifier;
import app.runtime.ComposeRuntime;
import app.runtime.Composer;

public final class ParamForwarder implements Function2 {
    public final ComposableContent buttons;
    public final ComposeModifier modifier;
    public final Function2 title;
    public final Function2 text;
    public final Shape shape;
    /**
     * The long color values and the elevation float are passed through unchanged, with no
     * conversion here.
     */
    public final long containerColor;
    public final float tonalElevation;
    public final long buttonColor;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;

    /**
     * Arguments are stored by position, in the order later passed to ContentBuilder.build. The
     * final int is not stored.
     */
    public ParamForwarder(ComposableContent buttons, ComposeModifier modifier, Function2 title, Function2 text, Shape shape, long containerColor, float tonalElevation, long buttonColor, long iconColor, long titleColor, long textColor, int flags) {
        this.buttons = buttons;
        this.modifier = modifier;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.buttonColor = buttonColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is not forwarded; fixed changed flags are passed instead.
        ContentBuilder.build(

                this.buttons,
                this.modifier,
                this.title,
                this.text,
                this.shape,
                this.containerColor,
                this.tonalElevation,
                this.buttonColor,
                this.iconColor,
                this.titleColor,
                this.textColor,
                (Composer) composer, ComposeRuntime.updateChangedFlags(7)

        );
        // Any outcome of build is not passed back; invoke always yields Unit.
        return Unit.INSTANCE;
    }
}
