package camimpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a session config builder: its capture config builder (under two field
 * names, captureBuilder and captureConfigBuilder) and its repeating capture callbacks.
 */
public final class SessionConfigBuilder {
    public final CaptureBuilder captureBuilder = new CaptureBuilder();
    public final CaptureBuilder captureConfigBuilder = captureBuilder;
    /** The repeating capture callbacks. */
    public final List cameraCaptureCallbacks = new ArrayList();
}
