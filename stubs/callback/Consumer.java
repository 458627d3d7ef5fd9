package callback;

/** Stand-in for the core library's Consumer: accepts one value. */
public interface Consumer {
    void accept(Object value);
}
