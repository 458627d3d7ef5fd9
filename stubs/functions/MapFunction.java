package functions;

/** Stand-in for a one-argument function that maps one value to another. */
public interface MapFunction {
    Object mapValue(Object input);
}
