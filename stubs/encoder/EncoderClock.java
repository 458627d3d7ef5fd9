package encoder;

import java.util.concurrent.TimeUnit;

/** Stand-in for the encoder's time provider: the monotonic clock in microseconds. */
public final class EncoderClock {
    public long nowMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }
}
