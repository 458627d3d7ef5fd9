package filters;

/** Stand-in for a test an event must pass. */
public interface EventFilter {
    boolean test(Object event);
}
