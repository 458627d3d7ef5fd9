package app.binding;

import typography.TextStyle;

/**
 * Stand-in for the shared theme's type scale.
 */
public final class TypeScale {
    public final TextStyle headerStyle;

    public TypeScale(TextStyle headerStyle) {
        this.headerStyle = headerStyle;
    }
}
