package camcore;

/** Stand-in for the preview use case's surface provider: answers each surface request. */
public interface SurfaceListener {
    void provideSurface(SurfaceRequest request);
}
