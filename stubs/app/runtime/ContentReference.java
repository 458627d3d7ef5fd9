package app.runtime;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the Compose runtime's movable-content reference: the content, the parameter it was
 * composed with and the composition locals in force there, so it can be composed again elsewhere.
 */
public final class ContentReference {
    public final Function3 content;
    public final Object locals;
    public final Object parameter;

    public ContentReference(Function3 content, Object locals, Object parameter) {
        this.content = content;
        this.locals = locals;
        this.parameter = parameter;
    }
}
