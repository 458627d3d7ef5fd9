package drawing;

/** Stand-in for Compose's measure scope, which a measuring pass runs in. */
public interface MeasureScope {
}
