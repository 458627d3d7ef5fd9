/*
 * Wraps the section header text style for themed components.
 */
package app.binding;

import typography.TextStyle;

/**
 * The shared theme's type scale: the style of section headers.
 */
public final class TypeScale {
    public final TextStyle headerStyle;

    public TypeScale(TextStyle headerStyle) {
        this.headerStyle = headerStyle;
    }
}
