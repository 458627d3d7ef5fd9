package camerax;

import impl.EditableConfig;

/** Stand-in for the camera library's config builder interface: gives its editable options. */
public interface MutableConfigProvider {
    EditableConfig getMutableConfig();
}
