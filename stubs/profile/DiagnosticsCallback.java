package profile;

/** Stand-in for the profile installer's diagnostics callback. */
public interface DiagnosticsCallback {
    void onProfileCompressed();

    void onResultCode(int code, Object data);
}
