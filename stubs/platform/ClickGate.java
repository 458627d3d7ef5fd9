package platform;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a process-wide flag that lets one trigger through. */
public final class ClickGate {
    public static final AtomicBoolean triggered = new AtomicBoolean(false);

    private ClickGate() {
    }
}
