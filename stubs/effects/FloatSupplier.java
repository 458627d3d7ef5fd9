package effects;

/** Stand-in for a source of one float value (boxed). */
public interface FloatSupplier {
    Object supply();
}
