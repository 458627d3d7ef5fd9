package clock;

/** Stand-in for the camera library's system clock: uptime and realtime in microseconds. */
public interface ClockSource {
   long uptime();

   long realtime();
}
