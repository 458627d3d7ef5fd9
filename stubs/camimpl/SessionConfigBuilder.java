package camimpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a session config builder: its capture config builder and its repeating
 * capture callbacks.
 */
public final class SessionConfigBuilder {
    public final CaptureBuilder captureConfigBuilder = new CaptureBuilder();
    /** The repeating capture callbacks. */
    public final List cameraCaptureCallbacks = new ArrayList();
}
