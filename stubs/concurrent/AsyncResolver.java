package concurrent;


/** Stand-in for the future adapter's resolver: starts work that later finishes the completer, and returns a label. */
public interface AsyncResolver {
    Object resolve(Completer completer) throws Exception;
}
