/*
 * Holds one shared EmptyMarker instance, exposed as EMPTY.
 */
package app.runtime;

public final class Defaults {

    public static final EmptyMarker EMPTY = new EmptyMarker(6);
}
