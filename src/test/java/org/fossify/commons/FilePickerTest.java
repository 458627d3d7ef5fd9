package org.fossify.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.activities.StorageActivity;
import config.BaseConfig;
import java.io.File;
import java.nio.file.Files;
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

/** The save-folder picker of the settings screen lists, opens, leaves and makes folders. */
@RunWith(RobolectricTestRunner.class)
public class FilePickerTest {
    @Test
    public void listsFolderWithSizesOpensFolderAndGoesBack() throws Exception {
        File root = Files.createTempDirectory("picker").toFile();
        File pics = new File(root, "Pics");
        pics.mkdir();
        Files.write(new File(pics, "a.jpg").toPath(), new byte[10]);
        Files.write(new File(pics, ".hidden").toPath(), new byte[1]);
        Files.write(new File(root, "notes.txt").toPath(), new byte[1536]);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        BaseConfig.newInstance(settings).prefs.edit().putString("save_photos", root.getAbsolutePath()).apply();

        settings.findViewById(R.id.settings_save_photos_holder).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = Views.find(dialog.getWindow().getDecorView(), RecyclerView.class);
        assertEquals("Pics|1 item|notes.txt|1.5 kB|", rows(list));
        assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.list_item_icon)).getDrawable());

        list.getChildAt(0).performClick();
        assertEquals("a.jpg|10 B|", rows(list));
        Breadcrumbs crumbs = Views.find(dialog.getWindow().getDecorView(), Breadcrumbs.class);
        assertEquals(pics.getAbsolutePath(), crumbs.getLastItem().path);

        dialog.onBackPressed();
        assertEquals("Pics|1 item|notes.txt|1.5 kB|", rows(list));
        assertEquals(root.getAbsolutePath(), crumbs.getLastItem().path);
        assertTrue(dialog.isShowing());

        Views.click(dialog.getWindow().getDecorView(), settings.getString(R.string.create_new_folder));
        AlertDialog naming = (AlertDialog) ShadowDialog.getLatestDialog();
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
        FilePickerDialog picker = new FilePickerDialog(activity, "/no-such-folder", path -> null);
        assertEquals(0, picker.list.getAdapter().getItemCount());
        picker.dialog.onBackPressed();
        assertFalse(picker.dialog.isShowing());
    }

    @Test
    public void fastScrollHandleFollowsTheList() throws Exception {
        File root = Files.createTempDirectory("long").toFile();
        for (int i = 0; i < 60; i++) Files.write(new File(root, "file" + i + ".txt").toPath(), new byte[i]);
        StorageActivity activity = Robolectric.buildActivity(StorageActivity.class).setup().get();
        FilePickerDialog picker = new FilePickerDialog(activity, root.getAbsolutePath(), path -> null);
        rows(picker.list);
        com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller scroller =
                Views.find(picker.dialog.getWindow().getDecorView(), com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller.class);
        picker.list.scrollBy(0, 600);
        assertTrue(scroller.handleImageView.getY() > 0);
        assertEquals(View.VISIBLE, scroller.handleImageView.getVisibility());
    }

    /** Each row's name and details, after laying the list out. */
    private static String rows(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 800, 1600);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.append(((TextView) row.findViewById(R.id.list_item_name)).getText()).append('|')
                    .append(((TextView) row.findViewById(R.id.list_item_details)).getText()).append('|');
        }
        return out.toString();
    }
}
