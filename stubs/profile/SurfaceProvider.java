package profile;

/** Stand-in for the profile installer's diagnostics callback. */
public interface SurfaceProvider {
    void onProfileCompressed();

    void onResultCode(int code, Object data);
}
