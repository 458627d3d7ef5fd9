package transformers;

/** Stand-in for a one-argument function. */
public interface Transformer {
    Object apply(Object input);
}
