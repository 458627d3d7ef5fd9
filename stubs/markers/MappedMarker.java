package markers;

/**
 * Stand-in for the persistent-collections map marker.
 */
public interface MappedMarker {
}
