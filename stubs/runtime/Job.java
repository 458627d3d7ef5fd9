package runtime;

/** Stand-in for the Compose recomposer's run state: its lock, its failure and its state channel. */
public final class Job {
   public final Object lock = new Object();
   public Throwable failure;
   public final StateChannel channel = new StateChannel(RuntimeState.Inactive);
}
