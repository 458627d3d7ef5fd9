/*
 * Drives the real settings screen under Robolectric and checks that each control writes the
 * preference the camera reads and refreshes its own label. Each test clicks a row, picks a dialog
 * item, runs a folder callback or fires a toolbar action. It then reads the value back through
 * Config's preferences or inspects the intent the screen started.
 */
package org.fossify.camera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;

import app.binding.CallbackAction;

import org.fossify.camera.R;
import org.fossify.camera.helpers.Config;
import org.fossify.commons.activities.AboutActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings screen's switches and choices reach the camera's preferences; its menu starts the right screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * JUnit makes a new test instance for each method, so every test starts from a freshly created
     * and resumed settings screen.
     */
    private final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    @Test
    public void switchRowSavesWhatTheCameraReads() {
        // The holder row, not the switch itself, is clicked. The read below falls back to true, so
        // false proves that a value was actually stored.
        activity.findViewById(R.id.settings_flip_photos_holder).performClick();
        assertFalse(activity.binding.settingsFlipPhotos.isChecked());
        assertFalse(Config.newInstance(activity).prefs.getBoolean("flip_photos", true));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "de")
    public void useEnglishShowsTheScreensInEnglish() {
        // The "de" qualifier starts the screen in German, so the English switch has something to
        // change.
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        activity.findViewById(R.id.settings_use_english_holder).performClick();
        // The locale is checked on a newly built screen, because the switch must hold for screens
        // created after the click.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("en", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(java.util.Locale.ENGLISH.getDisplayLanguage(), again.binding.settingsLanguage.getText().toString());
    }

    @Test
    public void pickedQualityIsSavedAndShown() {
        activity.findViewById(R.id.settings_photo_quality_holder).performClick();
        // Item 5 of the quality list is expected to store 100. The fallback of 80 makes the read
        // fail if nothing was written.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        assertEquals(100, Config.newInstance(activity).prefs.getInt("photo_quality", 80));
        assertEquals("100%", activity.binding.settingsPhotoQuality.getText().toString());
    }

    @Test
    public void onlyAUsableFolderBecomesTheSaveFolder() throws Exception {
        String before = Config.newInstance(activity).savePhotosFolder();
        // A relative path is rejected, and the save folder stays as it was before.
        new CallbackAction(8, activity, activity.binding).invoke("relative/folder");
        assertEquals(before, Config.newInstance(activity).savePhotosFolder());
        // A folder under the app's files directory is an absolute path, so it is stored and shown
        // as the row's text.
        String folder = new File(activity.getFilesDir(), "shots").getAbsolutePath();
        new CallbackAction(8, activity, activity.binding).invoke(folder);
        assertEquals(folder, Config.newInstance(activity).savePhotosFolder());
        assertEquals(folder, activity.binding.settingsSavePhotos.getText().toString());
    }

    @Test
    public void menuOpensMoreAppsAndAbout() {
        activity.binding.settingsToolbar.getMenu().performIdentifierAction(R.id.more_apps_from_us, 0);
        // Each menu action starts one activity, taken in order from the shadow's queue of started
        // intents.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("play.google.com", web.getData().getHost());
        activity.binding.settingsToolbar.getMenu().performIdentifierAction(R.id.about, 0);
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(4L, about.getLongExtra("app_licenses", 0L));
        assertEquals("Camera", about.getStringExtra("app_repo_name"));
    }
}
