package video;

/** Stand-in for the recorder's video record event: what happened to one recording. */
public abstract class RecordEvent {
}
