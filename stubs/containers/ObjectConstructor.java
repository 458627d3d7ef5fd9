package containers;

/** Stand-in for the JSON library's object constructor: makes an empty instance to fill. */
public interface ObjectConstructor {
    Object create();
}
