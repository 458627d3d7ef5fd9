package callbacks;

import impl.OptionsSnapshot;

/** Stand-in for the camera library's merged config wrappers; kind picks the role (6: the camera2 interop config). */
public final class ConfigAdapter {
    public final int kind;
    public final OptionsSnapshot options;

    public ConfigAdapter(int kind, OptionsSnapshot options) {
        this.kind = kind;
        this.options = options;
    }
}
