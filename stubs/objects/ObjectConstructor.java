package objects;

/** Stand-in for the JSON library's object constructor: makes a new instance of a type. */
public interface ObjectConstructor {
    Object createInstance();
}
