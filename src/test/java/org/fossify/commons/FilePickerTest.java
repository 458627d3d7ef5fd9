/*
 * Robolectric tests of the folder picker dialog. The first test opens it from the settings
 * screen's save-photos row, and the other two build it directly on a StorageActivity. Each test
 * makes a throwaway directory tree with Files.createTempDirectory, opens the picker on it and
 * reads the list through rows(), which runs the main looper first so the adapter's latest data is
 * laid out. drag() turns a finger movement into touch events sent to the window's root, so
 * scrolling takes the same dispatch path as a real touch. The scroll test times the fast-scroll
 * handle's hiding by advancing the paused main looper.
 */
package org.fossify.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.activities.StorageActivity;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import config.BaseConfig;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.fossify.camera.R;
import org.fossify.camera.activities.SettingsActivity;
import org.fossify.commons.dialogs.FilePickerDialog;
import org.fossify.commons.views.Breadcrumbs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The save-folder picker of the settings screen lists, opens, leaves and makes folders, and scrolls. */
@RunWith(RobolectricTestRunner.class)
public class FilePickerTest {
    @Test
    public void listsFolderWithSizesOpensFolderAndGoesBack() throws Exception {
        // The tree: root holds folder Pics with a.jpg (10 bytes) and .hidden (1 byte), plus
        // notes.txt (1536 bytes); the expected rows below follow from these names and sizes.
        File root = Files.createTempDirectory("picker").toFile();
        File pics = new File(root, "Pics");
        pics.mkdir();
        Files.write(new File(pics, "a.jpg").toPath(), new byte[10]);
        Files.write(new File(pics, ".hidden").toPath(), new byte[1]);
        Files.write(new File(root, "notes.txt").toPath(), new byte[1536]);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Stored before the click, so the picker that the save-photos row opens starts at root.
        BaseConfig.newInstance(settings).prefs.edit().putString("save_photos", root.getAbsolutePath()).apply();

        settings.findViewById(R.id.settings_save_photos_holder).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = Views.find(dialog.getWindow().getDecorView(), RecyclerView.class);
        // Pics counts 1 item because .hidden is left out of the count, and 1536 bytes show as 1536
        // / 1024 = 1.5 kB.
        assertEquals("Pics|1 item|notes.txt|1.5 kB|", rows(list));
        assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.list_item_icon)).getDrawable());

        // Row 0 is Pics; clicking it opens that folder, whose list shows only a.jpg, with the
        // hidden file again left out.
        list.getChildAt(0).performClick();
        assertEquals("a.jpg|10 B|", rows(list));
        Breadcrumbs crumbs = Views.find(dialog.getWindow().getDecorView(), Breadcrumbs.class);
        assertEquals(pics.getAbsolutePath(), crumbs.getLastItem().path);

        // Below the top crumb, back returns to the parent folder and leaves the picker open
        // instead of closing it.
        dialog.onBackPressed();
        assertEquals("Pics|1 item|notes.txt|1.5 kB|", rows(list));
        assertEquals(root.getAbsolutePath(), crumbs.getLastItem().path);
        assertTrue(dialog.isShowing());

        Views.click(dialog.getWindow().getDecorView(), settings.getString(R.string.create_new_folder));
        AlertDialog naming = (AlertDialog) ShadowDialog.getLatestDialog();
        // With the name field still empty, the positive button keeps the naming dialog open; only
        // a named folder is made, and the picker then moves into it.
        naming.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(naming.isShowing());
        Views.find(naming.getWindow().getDecorView(), android.widget.EditText.class).setText("New");
        naming.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(naming.isShowing());
        assertTrue(new File(root, "New").isDirectory());
        assertEquals(new File(root, "New").getAbsolutePath(), crumbs.getLastItem().path);
    }

    @Test
    public void backAtTheTopCrumbClosesThePicker() {
        StorageActivity activity = Robolectric.buildActivity(StorageActivity.class).setup().get();
        // The folder does not exist, so the list is empty and the start path is already the top
        // crumb; the selection callback only returns null and plays no part here.
        FilePickerDialog picker = new FilePickerDialog(activity, "/no-such-folder", path -> null);
        assertEquals(0, picker.list.getAdapter().getItemCount());
        picker.dialog.onBackPressed();
        assertFalse(picker.dialog.isShowing());
    }

    @Test
    public void listScrollsByDragAndTheFastScrollHandleFollowsAndScrollsIt() throws Exception {
        File root = Files.createTempDirectory("long").toFile();
        // 80 files of 0 to 79 bytes make the list several screens long, which the assertion below
        // checks before any drag.
        for (int i = 0; i < 80; i++) Files.write(new File(root, "file" + i + ".txt").toPath(), new byte[i]);
        StorageActivity activity = Robolectric.buildActivity(StorageActivity.class).setup().get();
        FilePickerDialog picker = new FilePickerDialog(activity, root.getAbsolutePath(), path -> null);
        ShadowLooper.idleMainLooper();
        View decor = picker.dialog.getWindow().getDecorView();
        RecyclerView list = picker.list;
        RecyclerViewFastScroller scroller = Views.find(decor, RecyclerViewFastScroller.class);
        ImageView handle = scroller.handleImageView;
        // end is the largest scroll offset and track is the distance the handle's top can travel;
        // the handle's top is expected at track * scrollY / end, e.g. end 2000, track 500 and
        // scrollY 400 put it at 100.
        int end = list.computeVerticalScrollRange() - list.getHeight();
        float track = scroller.getHeight() - handle.getHeight();
        assertTrue(end > list.getHeight() && handle.getHeight() > 0);

        // The finger moves up from 10 px above the list's bottom to 10 px below its top, so the
        // list scrolls by its height minus 20.
        drag(decor, list, list.getHeight() - 10, 10);
        assertEquals(list.getHeight() - 20, list.getScrollY());
        assertEquals(track * list.getScrollY() / end, handle.getY(), 0.01f);

        // Dragging the handle's middle to where its top would rest at track / 2 scrolls the list
        // to half of end, rounded.
        drag(decor, scroller, handle.getY() + handle.getHeight() / 2f, track / 2 + handle.getHeight() / 2f);
        assertEquals(Math.round(end / 2f), list.getScrollY());
        assertEquals(track / 2, handle.getY(), 0.01f);
        assertEquals(View.VISIBLE, handle.getVisibility());
        // The handle stays visible while the clock stands still and hides once the looper has
        // advanced by handleVisibilityDuration.
        ShadowLooper.idleMainLooper(scroller.handleVisibilityDuration, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, handle.getVisibility());
    }

    /** A finger drag on view (at its middle, from y to toY in its own coordinates) dispatched to the window's root. */
    private static void drag(View root, View view, float y, float toY) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        // All events share down time 0; the ten moves come at 10 ms steps in equal slices of the
        // distance, e.g. y 500 to toY 10 puts move 5 at 255 below at[1], and the up lands exactly
        // on toY.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, at[1] + y, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, step * 10, MotionEvent.ACTION_MOVE, x, at[1] + y + (toY - y) * step / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(0, 110, MotionEvent.ACTION_UP, x, at[1] + toY, 0));
    }

    /** Each row's name and details, after laying the list out. */
    private static String rows(RecyclerView list) {
        // Idling first lets pending adapter updates lay out; only rows currently attached as
        // children of the list are read.
        ShadowLooper.idleMainLooper();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.append(((TextView) row.findViewById(R.id.list_item_name)).getText()).append('|')
                    .append(((TextView) row.findViewById(R.id.list_item_details)).getText()).append('|');
        }
        return out.toString();
    }
}
