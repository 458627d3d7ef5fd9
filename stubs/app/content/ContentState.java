package app.content;

/** Stand-in for a state holding the content block that renders it. */
public final class ContentState {
    public final kotlin.jvm.functions.Function1 content;

    public ContentState(kotlin.jvm.functions.Function1 content) {
        this.content = content;
    }
}
