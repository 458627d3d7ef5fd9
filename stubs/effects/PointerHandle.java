package effects;

/** Stand-in for a pointer-input registration an effect holds; released when the effect leaves. */
public interface PointerHandle {
    void release();
}
