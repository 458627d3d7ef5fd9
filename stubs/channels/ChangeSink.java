package channels;

/** Stand-in for a channel's send side that never suspends. */
public interface ChangeSink {
    Object offer(Object element);
}
