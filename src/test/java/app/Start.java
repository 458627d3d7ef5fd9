/*
 * Resolves the screen to open from a system property, adds a back and a front test camera, and
 * builds the activity through its whole setup lifecycle. A pending permission request is granted
 * both in the shadow and through the activity's callback, and only MainActivity then gets its
 * preview started. The visible view tree is printed depth-first, with each view's id, text,
 * checked and enabled state, and the decor view is then drawn into a bitmap.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.fossify.camera.activities.Cameras;
import org.fossify.camera.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The README's start: launches an activity in Robolectric with the test device's cameras, answers its permission
 * request with yes, lets the camera screen's preview stream, prints its views and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Defaults to MainActivity; running with -Dactivity=Name opens another screen.
        String name = System.getProperty("activity", "MainActivity");
        String[] packages = {"", "org.fossify.camera.activities.", "org.fossify.commons.activities."};
        Class<?> type = null;
        // The empty prefix comes first, so a fully qualified name is tried as given before the
        // package guesses, and the first class found wins.
        for (String p : packages) {
            try { type = Class.forName(p + name); break; } catch (ClassNotFoundException ignored) { }
        }
        // The cameras are added before the activity is built, so it sees them from its first
        // lifecycle call.
        Cameras.addBackAndFront();
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
        // A person allows what the screen asks for; the camera screen then streams its preview.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked != null) {
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            // Granting in the shadow only records the permission; calling
            // onRequestPermissionsResult is what lets the activity react to the answer.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        }
        if (activity instanceof MainActivity) Cameras.streaming((MainActivity) activity);
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // A decor view that has not been laid out has size 0, so each side is kept at least 1
        // pixel, which createBitmap requires.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Ids of 0 or below have no resource entry, so they print nothing.
        String id = view.getId() <= 0 ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String state = (view instanceof Checkable ? (((Checkable) view).isChecked() ? " [on]" : " [off]") : "")
                + (view.isEnabled() ? "" : " [disabled]");
        System.out.println(indent + view.getClass().getSimpleName() + id + text + state);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
