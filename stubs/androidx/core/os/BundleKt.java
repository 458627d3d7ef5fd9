package androidx.core.os;

import android.os.Bundle;

/** Stand-in for core-ktx's bundleOf: a Bundle of the given key/value pairs. */
public final class BundleKt {
    private BundleKt() {
    }

    public static Bundle createBundle(kotlin.Pair[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (kotlin.Pair pair : pairs) {
            Object value = pair.getSecond();
            String key = (String) pair.getFirst();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else {
                // Everything else, Float and Double included, goes in as Serializable, so a
                // non-serializable value throws ClassCastException where bundleOf throws
                // IllegalArgumentException.
                bundle.putSerializable(key, (java.io.Serializable) value);
            }
        }
        return bundle;
    }
}
