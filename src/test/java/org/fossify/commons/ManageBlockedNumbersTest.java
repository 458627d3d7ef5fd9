package org.fossify.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.fossify.commons.activities.ManageBlockedNumbersActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 18: the blocked-numbers screen over an in-memory blocked-number provider and one contact. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ManageBlockedNumbersTest {
    /** The system's blocked numbers: original numbers in insertion order, ids 1, 2, ... */
    public static class Blocked extends ContentProvider {
        static final List<String> numbers = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            result.putBoolean("can_block", true);
            return result;
        }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "original_number", "e164_number"});
            for (int i = 0; i < numbers.size(); i++) {
                if (numbers.get(i) != null) cursor.addRow(new Object[]{i + 1, numbers.get(i), null});
            }
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            numbers.add(values.getAsString("original_number"));
            return Uri.withAppendedPath(uri, String.valueOf(numbers.size()));
        }
        @Override public int delete(Uri uri, String s, String[] a) {
            numbers.set(Integer.parseInt(uri.getLastPathSegment()) - 1, null);
            return 1;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** One contact, Ann, with the number 5551234 in one account. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(uri.getPath().contains("raw_contacts") ? new Object[]{"ann@example.org", "example"}
                    : new Object[]{"5551234", "Ann"});
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void providers() {
        Blocked.numbers.clear();
        Robolectric.setupContentProvider(Blocked.class, "com.android.blockednumber");
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @Test
    public void listsNamedNumbersSavesSwitchesAndExports() throws Exception {
        Blocked.numbers.add("5551234");
        Blocked.numbers.add("5559999");
        ActivityController<ManageBlockedNumbersActivity> controller = Robolectric.buildActivity(ManageBlockedNumbersActivity.class).setup();
        ManageBlockedNumbersActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        String screen = texts(activity.getWindow().getDecorView());
        assertTrue(screen, screen.contains("Ann") && screen.contains("5559999"));

        find(activity.getWindow().getDecorView(), "Block calls and messages from hidden numbers").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getConfig().prefs.getBoolean("block_hidden_numbers", false));

        File out = File.createTempFile("export", ".txt");
        answer(activity, "Export blocked numbers", out);
        assertEquals("5551234,5559999", Files.readString(out.toPath()));
    }

    @Test
    public void importKeepsOnlyValidNumbersAndEmptyListIsNotExported() throws Exception {
        ManageBlockedNumbersActivity activity = Robolectric.buildActivity(ManageBlockedNumbersActivity.class).setup().get();
        File out = File.createTempFile("export", ".txt");
        answer(activity, "Export blocked numbers", out);
        assertEquals("", Files.readString(out.toPath()));
        assertEquals(activity.getString(org.fossify.camera.R.string.no_entries_for_exporting), ShadowToast.getTextOfLatestToast());

        File in = File.createTempFile("import", ".txt");
        Files.writeString(in.toPath(), "5550001,not a number,+15550002\n");
        answer(activity, "Import blocked numbers", in);
        assertEquals(List.of("5550001", "+15550002"), Blocked.numbers);
        assertEquals(activity.getString(org.fossify.camera.R.string.importing_successful), ShadowToast.getTextOfLatestToast());
    }

    /** The add/edit dialog's text input (ScreenLambda's default kind): add, an empty entry, edit. */
    @Test
    public void addsAndEditsThroughTheNumberDialog() {
        Blocked.numbers.add("5559999");
        ManageBlockedNumbersActivity activity = Robolectric.buildActivity(ManageBlockedNumbersActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        String ok = activity.getString(org.fossify.camera.R.string.ok);

        find(root, "Add a blocked number").performClick();
        ShadowLooper.idleMainLooper();
        android.widget.EditText field = editText(root);
        assertEquals("", field.getText().toString());
        field.setText("5550100");
        find(root, ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("5559999", "5550100"), Blocked.numbers);
        assertTrue(texts(root).contains("5550100"));

        find(root, "Add a blocked number").performClick();
        ShadowLooper.idleMainLooper();
        find(root, ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, Blocked.numbers.size());

        find(root, "5559999").performClick();
        ShadowLooper.idleMainLooper();
        field = editText(root);
        assertEquals("5559999", field.getText().toString());
        field.setText("5550200");
        find(root, ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.Arrays.asList(null, "5550100", "5550200"), Blocked.numbers);
    }

    /** Long press starts a selection, select all takes every row, delete removes them from the system. */
    @Test
    public void selectsAllAndDeletes() {
        Blocked.numbers.add("5551234");
        Blocked.numbers.add("5559999");
        ManageBlockedNumbersActivity activity = Robolectric.buildActivity(ManageBlockedNumbersActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        find(root, "5559999").performLongClick();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(root), texts(root).contains(activity.getString(org.fossify.camera.R.string.selected_count, 1, 2)));
        find(root, activity.getString(org.fossify.camera.R.string.select_all)).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(root).contains(activity.getString(org.fossify.camera.R.string.selected_count, 2, 2)));
        find(root, activity.getString(org.fossify.camera.R.string.delete)).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.Arrays.asList(null, null), Blocked.numbers);
        assertTrue(texts(root).contains("You are not blocking anyone."));
    }

    private static android.widget.EditText editText(View view) {
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the toolbar button and answers the document picker it starts with file. */
    private static void answer(Activity activity, String button, File file) {
        find(activity.getWindow().getDecorView(), button).performClick();
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivity();
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The clickable row holding a text view with text. */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found.isClickable() || !(view.isClickable()) ? found : view;
            }
        }
        return null;
    }
}
