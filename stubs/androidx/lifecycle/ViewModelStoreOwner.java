package androidx.lifecycle;

/** Stand-in for androidx ViewModelStoreOwner: the owner whose scoped objects outlive configuration changes. */
public interface ViewModelStoreOwner {
}
