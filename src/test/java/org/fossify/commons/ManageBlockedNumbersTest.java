/*
 * Robolectric tests of ManageBlockedNumbersActivity over two in-memory content providers, which
 * providers() registers before every test under the blocked-number and contacts authorities.
 * Blocked keeps the system's list in a static field, so a test seeds it through open() and reads
 * back what the screen inserted or deleted. Blocked also answers every call() with a can_block
 * flag that a test can turn off. Contacts gives 5551234 a name, which the screen is expected to
 * show in place of the number. answer() plays the document picker: it takes the intent the toolbar
 * button starts and answers it with a temporary file, for import to read and export to write.
 */
package org.fossify.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.fossify.camera.R;
import org.fossify.commons.activities.ManageBlockedNumbersActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The blocked-numbers screen over an in-memory blocked-number provider and one contact. */
@RunWith(RobolectricTestRunner.class)
public class ManageBlockedNumbersTest {
    /** The system's blocked numbers in insertion order (id = index + 1; deleted ones become null). */
    public static class Blocked extends Views.Provider {
        /**
         * Static so that the provider instance Robolectric creates and the test see the same list;
         * it outlives a test, hence the reset in providers().
         */
        static final List<String> numbers = new ArrayList<>();
        static boolean canBlock;

        /**
         * The method name and arguments are ignored: every call gets a bundle holding only the
         * current canBlock.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            result.putBoolean("can_block", canBlock);
            return result;
        }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "original_number", "e164_number"});
            // Ids come from list positions, so a deleted entry keeps its slot as null and later
            // ids do not shift; e164_number is always null.
            for (int i = 0; i < numbers.size(); i++) if (numbers.get(i) != null) cursor.addRow(new Object[]{i + 1, numbers.get(i), null});
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            numbers.add(values.getAsString("original_number"));
            // The new id is the list size after the add, e.g. the third insert returns the uri
            // with 3 appended.
            return Uri.withAppendedPath(uri, String.valueOf(numbers.size()));
        }
        @Override public int delete(Uri uri, String s, String[] a) {
            // Nulls the slot named by the uri's last segment instead of removing it, so the ids of
            // the others stay valid; the selection is ignored and 1 is always reported.
            numbers.set(Integer.parseInt(uri.getLastPathSegment()) - 1, null);
            return 1;
        }
    }

    /** One contact, Ann, with the number 5551234 in one account. */
    public static class Contacts extends Views.Provider {
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // The row always has two values, so the projection must name exactly two columns or
            // MatrixCursor rejects the row; paths with raw_contacts get an account row, all others
            // the contact's number and name.
            cursor.addRow(uri.getPath().contains("raw_contacts") ? new Object[]{"ann@example.org", "example"} : new Object[]{"5551234", "Ann"});
            return cursor;
        }
    }

    @Before
    public void providers() {
        // Reset here because static state stays over from the previous test.
        Blocked.numbers.clear();
        Blocked.canBlock = true;
        Robolectric.setupContentProvider(Blocked.class, "com.android.blockednumber");
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        // Granted so the screen may query the contacts provider for the names of blocked numbers.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    private static ManageBlockedNumbersActivity open(String... numbers) {
        // Seeded before the activity starts, so its first load sees them; the idle lets that load
        // finish before the test reads the screen.
        Blocked.numbers.addAll(Arrays.asList(numbers));
        ManageBlockedNumbersActivity activity = Robolectric.buildActivity(ManageBlockedNumbersActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void listsNamedNumbersSavesSwitchesAndExports() throws Exception {
        ManageBlockedNumbersActivity activity = open("5551234", "5559999");
        String screen = Views.texts(activity.getWindow().getDecorView());
        // 5551234 appears under the contact's name, while 5559999, which matches no contact, shows
        // as the number itself.
        assertTrue(screen, screen.contains("Ann") && screen.contains("5559999"));
        // Each toolbar action has its room: its minimum width at least, inside the window.
        View root = activity.getWindow().getDecorView();
        for (String action : new String[]{"Add a blocked number", "Import blocked numbers", "Export blocked numbers"}) {
            View button = Views.find(root, action);
            int[] at = new int[2];
            button.getLocationInWindow(at);
            assertTrue(action, button.getWidth() >= button.getMinimumWidth() && at[0] + button.getWidth() <= root.getWidth());
        }
        Views.click(activity.getWindow().getDecorView(), "Block calls and messages from hidden numbers");
        assertTrue(activity.getConfig().prefs.getBoolean("block_hidden_numbers", false));
        // The picked file starts empty; export overwrites it with the numbers in list order,
        // joined by commas.
        assertEquals("5551234,5559999", Files.readString(answer(activity, "Export blocked numbers", "").toPath()));
    }

    @Test
    public void aUserWhoCannotBlockNumbersSeesNoneListed() {
        // With can_block false the screen lists nothing, though the provider still holds 5551234.
        Blocked.canBlock = false;
        String screen = Views.texts(open("5551234").getWindow().getDecorView());
        assertTrue(screen, !screen.contains("Ann") && !screen.contains("5551234"));
    }

    @Test
    public void importKeepsOnlyValidNumbersAndEmptyListIsNotExported() throws Exception {
        ManageBlockedNumbersActivity activity = open();
        // An empty list writes nothing to the picked file and says so in a toast.
        assertEquals("", Files.readString(answer(activity, "Export blocked numbers", "").toPath()));
        assertEquals(activity.getString(R.string.no_entries_for_exporting), ShadowToast.getTextOfLatestToast());
        // The entry that is not a number is dropped; the valid ones are inserted in file order,
        // with the leading + kept.
        answer(activity, "Import blocked numbers", "5550001,not a number,+15550002\n");
        assertEquals(List.of("5550001", "+15550002"), Blocked.numbers);
        assertEquals(activity.getString(R.string.importing_successful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutADocumentAppExportAsksForAPath() throws Exception {
        ManageBlockedNumbersActivity activity = open("5551234");
        // With this on, starting an activity that nothing resolves throws, so export cannot reach
        // a document picker and the screen asks for a path in a dialog instead.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Views.touch(Views.find(activity.getWindow().getDecorView(), "Export blocked numbers"), 0);
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        File file = new File(Files.createTempDirectory("export").toFile(), "numbers.txt");
        Views.find(dialog.getWindow().getDecorView(), EditText.class).setText(file.getPath());
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("5551234", Files.readString(file.toPath()));
        // The folder of the written file, not the file itself, is remembered.
        assertEquals(file.getParent(), activity.getConfig().prefs.getString("last_blocked_numbers_export_path", null));
        assertTrue(!dialog.isShowing());
    }

    /**
     * Add, an empty entry and edit through the text input (ScreenLambda's default kind); a tap on a row edits it, a
     * long press selects it; edit, select all, delete a selection.
     */
    @Test
    public void addsEditsSelectsAndDeletes() {
        View root = open("5559999").getWindow().getDecorView();
        String ok = root.getContext().getString(R.string.ok);
        Views.click(root, "Add a blocked number");
        EditText field = Views.find(root, EditText.class);
        assertEquals("", field.getText().toString());
        field.setText("5550100");
        Views.click(root, ok);
        Views.click(root, "Add a blocked number");
        // OK on the empty field adds nothing, as the list checked next shows.
        Views.click(root, ok);
        assertEquals(List.of("5559999", "5550100"), Blocked.numbers);

        Views.touch(Views.find(root, "5559999"), 0);
        field = Views.find(root, EditText.class);
        assertEquals("5559999", field.getText().toString());
        field.setText("5550200");
        Views.click(root, ok);
        // An edit deletes the old entry and inserts the new number at the end, so the slot of
        // 5559999 becomes null.
        assertEquals(Arrays.asList(null, "5550100", "5550200"), Blocked.numbers);

        Views.touch(Views.find(root, "5550100"), ViewConfiguration.getLongPressTimeout() + 100);
        // selected_count is formatted with 1 selected out of 2 rows.
        assertTrue(Views.texts(root).contains(root.getContext().getString(R.string.selected_count, 1, 2)));
        // A long press on a later row selects the rows up to it; a tap takes one back out.
        Views.touch(Views.find(root, "5550200"), ViewConfiguration.getLongPressTimeout() + 100);
        assertTrue(Views.texts(root).contains(root.getContext().getString(R.string.selected_count, 2, 2)));
        // A tap while selecting takes 5550200 back out, leaving only 5550100 for the edit below.
        Views.touch(Views.find(root, "5550200"), 0);
        Views.click(root, root.getContext().getString(R.string.edit));
        assertEquals("5550100", Views.find(root, EditText.class).getText().toString());
        Views.click(root, root.getContext().getString(R.string.cancel));
        Views.touch(Views.find(root, "5550200"), ViewConfiguration.getLongPressTimeout() + 100);
        Views.click(root, root.getContext().getString(R.string.select_all));
        Views.click(root, root.getContext().getString(R.string.delete));
        // Select all and delete remove every entry, which Blocked records as nulls in all three
        // slots.
        assertEquals(Arrays.asList(null, null, null), Blocked.numbers);
        assertTrue(Views.texts(root).contains("You are not blocking anyone."));
    }

    /** Touches the toolbar button and answers the document picker it starts with a file holding text. */
    private static File answer(Activity activity, String button, String text) throws Exception {
        File file = File.createTempFile("numbers", ".txt");
        Files.writeString(file.toPath(), text);
        // The touch starts the picker; its intent is taken and answered with RESULT_OK and the
        // file's uri, and the idle lets the screen handle the result before the file is returned.
        Views.touch(Views.find(activity.getWindow().getDecorView(), button), 0);
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivity();
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
        return file;
    }
}
