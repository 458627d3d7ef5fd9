package impl;

/** Stand-in for the camera library's mutable config: options that can be read and written. */
public interface EditableConfig {
    Object retrieveOption(Option option, Object defaultValue);

    void putOption(Option option, Object value);
}
