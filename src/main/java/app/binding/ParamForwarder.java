package app.binding;

import kotlin.jvm.functions.Function2;
import lambdas.ComposableContent;
import graphics.TextLayoutFactory;
import kotlin.Unit;
import modifiers.ComposeModifier;
import app.runtime.ComposeRuntime;
import app.runtime.Composer;

/**
 * A composable lambda that holds its arguments and forwards them to ContentBuilder.build each time
 * it is invoked.
 */
public final class ParamForwarder implements Function2 {
    public final ComposableContent scheme;
    public final ComposeModifier host;
    public final Function2 onInvoke;
    public final Function2 onDismiss;
    public final TextLayoutFactory layout;
    public final long lineHeight;
    public final float alpha;
    public final long color;
    public final long background;
    public final long highlight;
    public final long shadowColor;

    /**
     * Arguments are stored by position. The field names, not the parameter names, reflect the
     * order later passed to ContentBuilder.build. The final int is not stored.
     */
    public ParamForwarder(ComposableContent schemeList, ComposeModifier currentMaxWidth, Function2 extraPadding, Function2 minHeight, TextLayoutFactory shape, long elevation, float containerColor, long contentColor, long textColor, long modifier, long tonalElevation, int i) {
        this.scheme = schemeList;
        this.host = currentMaxWidth;
        this.onInvoke = extraPadding;
        this.onDismiss = minHeight;
        this.layout = shape;
        this.lineHeight = elevation;
        this.alpha = containerColor;
        this.color = contentColor;
        this.background = textColor;
        this.highlight = modifier;
        this.shadowColor = tonalElevation;
    }

    @Override
    public final Object invoke(Object composer2, Object $changed) {
        // The second invoke argument is not forwarded; a fixed key is passed instead.
        ContentBuilder.build(

                this.scheme,
                this.host,
                this.onInvoke,
                this.onDismiss,
                this.layout,
                this.lineHeight,
                this.alpha,
                this.color,
                this.background,
                this.highlight,
                this.shadowColor,
                (Composer) composer2, ComposeRuntime.updateChangedFlags(7)

        );
        return Unit.INSTANCE;
    }
}
