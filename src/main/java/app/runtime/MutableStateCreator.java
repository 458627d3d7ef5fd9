/*
 * Restores ValueHolder instances from a Parcel: first a value, then an int that selects its
 * equality policy. Both forms of createFromParcel share one reader.
 */
package app.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringTemplate;

public final class MutableStateCreator implements Parcelable.ClassLoaderCreator {

    public static ValueHolder readFromParcel(Parcel parcel, ClassLoader loader) {
        // When the caller gives no loader, this class's own loader resolves the stored value.
        ClassLoader classLoader = loader == null ? MutableStateCreator.class.getClassLoader() : loader;
        Object value = parcel.readValue(classLoader);
        // The int must follow the value in the parcel. 0, 1 and 2 map to never, structural and
        // referential equality; any other value, for example 3, throws IllegalStateException.
        int ordinal = parcel.readInt();
        EmptyMarker policy;
        switch (ordinal) {
            case 0:
                policy = EmptyMarker.NEVER_EQUAL;
                break;
            case 1:
                policy = EmptyMarker.STRUCTURAL_EQUALITY;
                break;
            case 2:
                policy = EmptyMarker.REFERENTIAL_EQUALITY;
                break;
            default:
                throw new IllegalStateException(
                        StringTemplate.format(ordinal, "Unsupported MutableState policy ", " was restored"));
        }
        return new ValueHolder(value, policy);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return readFromParcel(parcel, loader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ValueHolder[size];
    }
}
