package selection;

/** Stand-in for a source of the handle's current position (packed). */
public interface OffsetProvider {
    long now();
}
