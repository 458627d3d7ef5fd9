package app.runtime;

/**
 * Stand-in for the Compose runtime's mutation policy: decides when a written value counts as new.
 */
public interface StatePolicy {
    boolean equivalent(Object a, Object b);
}
