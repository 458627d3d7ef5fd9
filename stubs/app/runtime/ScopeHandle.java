package app.runtime;

/** Stand-in for a recompose scope owner that an observer keeps track of. */
public interface ScopeHandle {
}
