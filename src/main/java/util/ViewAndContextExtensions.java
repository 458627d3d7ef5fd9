/*
 * Static helpers over View and Context: visibility changes, the app's Config and a check of the
 * fine location permission, each a direct call into the platform.
 */
package util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import org.fossify.camera.helpers.Config;

/** The shared library's view and context extensions: showing and hiding views, the app's settings, location access. */
public final class ViewAndContextExtensions {
    private ViewAndContextExtensions() {
    }

    /** Brings the view back: fully opaque and visible. */
    public static void reset(View view) {
        // Alpha is restored too, so a view that was faded out becomes visible again rather than
        // only laid out.
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hides the view (gone). */
    public static void hide(View view) {
        // GONE also gives up the view's layout space, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }

    /** The app's settings. */
    public static Config config(Context context) {
        return Config.newInstance(context);
    }

    /** Whether fine location access is granted. */
    public static boolean hasLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
