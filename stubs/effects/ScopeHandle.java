package effects;

/** Stand-in for a scope an effect opened; closed when the effect leaves. */
public interface ScopeHandle {
    void close();
}
