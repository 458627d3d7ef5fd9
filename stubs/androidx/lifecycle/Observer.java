package androidx.lifecycle;

/** Stand-in for the lifecycle library's observer of a live value. */
public interface Observer {
}
