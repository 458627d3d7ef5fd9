package semantics;

/** Stand-in for Compose's semantics setters. */
public final class SemanticsHelper {
    public static final SemanticsKey COLLECTION_INFO = new SemanticsKey("CollectionInfo");

    private SemanticsHelper() {
    }

    public static void setCollectionInfo(PropertySet properties, Object value) {
        properties.set(COLLECTION_INFO, value);
    }
}
