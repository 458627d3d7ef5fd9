package encoding;

/** Stand-in for the camera library's TimeProvider: uptime and realtime clocks in microseconds. */
public interface TimeSource {
   long currentTime();

   long elapsedTime();
}
