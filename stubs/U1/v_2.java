package U1;

/** Stand-in for the Compose text field value: the text being edited. */
public final class v_2 {
    public final String text;

    public v_2(String text) {
        this.text = text;
    }
}
