/*
 * Splits a count of seconds into hours, minutes and seconds and prints each zero-padded, adding
 * the hour field only once the count reaches 3600.
 */
package format;

import java.util.Locale;

/** The shared library's duration text: seconds as mm:ss, or hh:mm:ss from one hour on. */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    /** 75 gives "01:15", 3725 gives "01:02:05". */
    public static String format(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        // 3600 prints "01:00:00" while 3599 prints "59:59"; minutes stay below 60 because they
        // come from the remainder of the hour.
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }
}
