/*
 * Combines Map, MappedMarker and StateObject into a single type and adds no members of its own.
 */
package app.runtime;

import java.util.Map;

import markers.MappedMarker;

public interface AttributeMap extends Map, MappedMarker, StateObject {
}
