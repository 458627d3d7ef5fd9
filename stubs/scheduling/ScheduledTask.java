package scheduling;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a scheduled camera-library task: its future and its cancelled flag. */
public final class ScheduledTask {
   public final AtomicBoolean cancelled = new AtomicBoolean(false);
   public ScheduledFuture future;
}
