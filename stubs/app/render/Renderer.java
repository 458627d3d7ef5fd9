package app.render;

import app.content.ContentState;

/** Stand-in for rendering a state with its content block. */
public final class Renderer {
    private Renderer() {
    }

    public static Object render(ContentState state, kotlin.jvm.functions.Function1 content) {
        return content.invoke(state);
    }
}
