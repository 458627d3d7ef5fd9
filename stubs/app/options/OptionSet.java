package app.options;

/** Stand-in for a set of options looked up by key. */
public interface OptionSet {
    Object lookup(int key);
}
