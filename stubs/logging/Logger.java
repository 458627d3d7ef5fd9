package logging;

import android.util.Log;

/** Stand-in for the camera library's logger and its state checks, writing to android.util.Log. */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Throws IllegalStateException with the message when the condition is false. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws IllegalArgumentException with message (when given) unless condition holds. */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Logs a failure as an error without a throwable. */
    public static void logFailure(String tag, String message) {
        Log.e(tag, message);
    }

    /** A bundle of the given key/value pairs (values stored by their runtime type). */
    public static android.os.Bundle bundleOf(kotlin.Pair... pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (kotlin.Pair pair : pairs) {
            Object value = pair.getSecond();
            String key = (String) pair.getFirst();
            if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value == null) {
                bundle.putString(key, null);
            } else {
                // Only Bundle, String and null values are accepted in this stub, whereas
                // androidx.core's bundleOf also stores numbers, booleans, arrays, Parcelable and
                // Serializable values.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /** The items for which predicate answers keep (the sequence filter); the third flag is unused. */
    public static java.util.List filterToList(Iterable items, boolean keep, boolean unused, kotlin.jvm.functions.Function1 predicate) {
        java.util.ArrayList result = new java.util.ArrayList();
        for (Object item : items) {
            if (((Boolean) predicate.invoke(item)).booleanValue() == keep) {
                result.add(item);
            }
        }
        return result;
    }
}
