package output;

/** Stand-in for the recorder's output options: where a recording is written (a file, the media store or a descriptor). */
public interface OutputTarget {
}
