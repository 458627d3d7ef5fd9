package runtime;

/** Stand-in for a frame scheduler that runs pending work after a delay in frames. */
public interface Scheduler {
   void schedule(long frames);
}
