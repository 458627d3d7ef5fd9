/*
 * One FAQ pair whose title and text are each a resource id or a string; it is Serializable, so
 * entries fit in intents and bundles.
 */
package models;

import java.io.Serializable;

/** One question and answer of an app's FAQ; each is a string resource id or the text itself. */
public final class FaqEntry implements Serializable {
    public final Object title;
    public final Object text;

    public FaqEntry(Object title, Object text) {
        this.title = title;
        this.text = text;
    }
}
