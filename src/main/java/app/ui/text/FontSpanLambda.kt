/*
 * Serves as a three-argument callback with two behaviours chosen by kind, using first and second
 * as captured values. Kind 0 applies a typeface span to a range of a Spannable: it resolves the
 * run's font through the shared FontState resolver and, when the result is not a FontResult,
 * chains a PendingFont onto the state. Any other kind wraps composable content, using the composer
 * and the flag bits to decide whether to invoke it or skip its group. Both branches return Unit.
 */
package app.ui.text

import androidx.compose.foundation.layout.PaddingValues
import textstyle.TextRun
import spans.TypefaceSpan
import font.FontResolver
import font.FontResult
import font.FontWeight
import typography.FontSpanState
import typography.FontState
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.foundation.layout.BoxScope
import lambdas.ComposableContent
import compose.PendingFont
import app.runtime.Composer

class FontSpanLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        return when (kind) {
            0 -> {
                val spannable = first as Spannable
                val fontSpanState = second as FontSpanState
                val textRun = p1 as TextRun
                val start = p2 as Int
                val end = p3 as Int
                val family = textRun.family
                // Missing weight, stretch and style fall back to FontWeight.DEFAULT, 0 and 65535
                // before the resolver is called.
                val weight = textRun.weight ?: FontWeight.DEFAULT
                val stretch = textRun.stretch?.value ?: 0
                val style = textRun.style?.value ?: 65535
                
                val fontState = fontSpanState.fontState as FontState
                val resolver = fontState.fontResolver as FontResolver
                val result = resolver.resolve(family, weight, stretch, style)
                val typeface = if (result is FontResult) {
                    result.value as Typeface
                } else {
                    // A result that is not a FontResult is wrapped in a PendingFont linked to the
                    // previous one, and the state keeps the newest head of that chain.
                    val pending = PendingFont(result, fontState.pendingFont)
                    fontState.pendingFont = pending
                    pending.value as Typeface
                }
                
                // The exclusive-exclusive flag means that text inserted at either edge of the
                // start to end range does not take on the typeface.
                spannable.setSpan(TypefaceSpan(1, typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                Unit
            }
            else -> {
                val content = first as ComposableContent
                val settings = second as PaddingValues
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var flags = p3 as Int
                // Change tracking: the content runs only when the composer asks for it
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                // For example, flags 18 and 22 both give 18 when masked with 0x13, so the second
                // argument is false, while flags 20 give 16 and true. When shouldExecute refuses,
                // the whole group is skipped; otherwise the content receives the flags masked with
                // 0xe.
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    content.invoke(scope, settings, composer, flags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
