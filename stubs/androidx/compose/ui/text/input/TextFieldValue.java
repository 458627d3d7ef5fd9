package androidx.compose.ui.text.input;

/** Stand-in for the Compose text field value: the text being edited. */
public final class TextFieldValue {
    /**
     * No selection or composition is kept, unlike Compose.
     */
    public final String text;

    public TextFieldValue(String text) {
        this.text = text;
    }
}
