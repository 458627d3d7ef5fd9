package output;

/** Stand-in for the capture output options: where a taken photo goes. */
public interface SaveTarget {
}
