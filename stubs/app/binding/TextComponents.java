package app.binding;

import android.util.TypedValue;
import android.widget.TextView;

import app.runtime.Composer;
import app.runtime.CompositionLocalKey;
import app.runtime.ComposeRuntime;
import app.runtime.ViewEmitter;
import graphics.ColorConstants;
import kotlin.jvm.functions.Function2;
import modifiers.ComposeModifier;
import typography.TextStyle;
import units.TextUnits;

/**
 * Stand-in for the Material Text: shows a string as a TextView in the current text style.
 */
public final class TextComponents {
    /** The text style in force (null: the platform default). */
    public static final CompositionLocalKey textStyle = new CompositionLocalKey(null);

    private TextComponents() {
    }

    /** Runs content with style as the current text style. */
    public static void provideTextStyle(TextStyle style, Function2 content, Composer composer, int flags) {
        ComposeRuntime.provide(textStyle.provides(style), content, composer, flags);
    }

    /**
     * Shows text: a colour or size of 0 (unspecified) falls back to the current style; maxLines
     * limits the lines and overflow 2 ends a cut line with an ellipsis.
     */
    public static void text(String text, ComposeModifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Composer composer, int changed, int changed1, int mask) {
        // fontWeight, letterSpacing, lineHeight, softWrap, minLines and onTextLayout are ignored
        // here, while Material's Text applies them; only the colour and size of the current style
        // are read.
        TextStyle style = (TextStyle) composer.consume(textStyle);
        TextView view = ViewEmitter.text(composer, text);
        long textColor = color != 0L && color != ColorConstants.UNSPECIFIED ? color : style != null ? style.color : 0L;
        if (textColor != 0L && textColor != ColorConstants.UNSPECIFIED) {
            view.setTextColor(ColorConstants.toArgb(textColor));
        }
        float sp = TextUnits.spValue(fontSize != 0L ? fontSize : style != null ? style.fontSize : 0L);
        if (!Float.isNaN(sp)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
        view.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        view.setEllipsize(overflow == 2 ? android.text.TextUtils.TruncateAt.END : null);
        if (modifier != null) {
            modifier.applyTo(view);
        }
    }
}
