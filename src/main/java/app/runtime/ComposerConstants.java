/*
 * Holds a zero default flags value. Loading the class builds two ComposableContent objects from
 * StepFunction's two modes and keeps neither of them.
 */
package app.runtime;

import lambdas.ComposableContent;

public abstract class ComposerConstants {
    public static final int DEFAULT_FLAGS = 0;

    static {
        new ComposableContent(954879418, StepFunction.oneMode, false);
        new ComposableContent(1918065384, StepFunction.zeroMode, false);
    }
}
