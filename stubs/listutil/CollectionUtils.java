package listutil;

import java.util.List;

/** Stand-in for Kotlin's list helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The index of the last element, -1 for an empty list. */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
