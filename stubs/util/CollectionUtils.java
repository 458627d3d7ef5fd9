package util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import config.BaseConfig;

/** Stand-in for the shared library's view and collection extensions; only the members callers use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Brings the view back: fully opaque and visible. */
    public static void reset(View view) {
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** The app's settings. */
    public static org.fossify.camera.helpers.Config config(Context context) {
        return org.fossify.camera.helpers.Config.newInstance(context);
    }

    /** Whether fine location access is granted. */
    public static boolean hasLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
