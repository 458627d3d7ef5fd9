/*
 * Maps a blocked-number list entry to the text shown for it.
 */
package app.binding;

import kotlin.jvm.functions.Function1;

import model.ListEntry;

/** A text mapping whose invoke() dispatches on kind; kind 18 gives a blocked number's number. */
public final class TextTransform implements Function1 {
    public final int kind;

    public TextTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            default:
                // The item must be a ListEntry; its number field is returned as is.
                return ((ListEntry) item).number;
        }
    }
}
