/*
 * Tests the customization screen with a provider registered under the shared theme authority,
 * using the real dialogs. One test reads the theme from the provider, changes the text colour in
 * the HSV dialog and the primary colour in the line colour picker, then saves. It checks the
 * preferences and the values pushed back to the provider. The other opens the screen from the
 * settings row and checks that a saved app icon colour becomes the colour of the task's icon
 * bitmap.
 */
package org.fossify.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import config.BaseConfig;
import org.fossify.camera.R;
import org.fossify.camera.activities.SettingsActivity;
import org.fossify.commons.activities.CustomizationActivity;
import org.fossify.commons.dialogs.LineColorPickerDialog;
import org.fossify.commons.views.LineColorPicker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The customization screen: pick colours and save the theme, from a shared theme or from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomizationTest {
    /** The shared theme provider: keeps the last update's values. */
    public static class SharedTheme extends Views.Provider {
        /**
         * Static, so the test can read it after the screen saves. It holds only the latest
         * update's values.
         */
        static ContentValues saved;

        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { saved = values; return 1; }
        /**
         * Every query returns the same single row: theme type 2, red text, black background, blue
         * primary, yellow accent and a blue icon.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{"theme_type", "text_color",
                    "background_color", "primary_color", "accent_color", "app_icon_color", "show_checkmarks_on_switches", "last_updated_ts"});
            cursor.addRow(new Object[]{2, Color.RED, Color.BLACK, Color.BLUE, Color.YELLOW, Color.BLUE, 1, 100});
            return cursor;
        }
    }

    @Test
    public void sharedThemeIsReadAndPickedColoursAreSavedToConfigAndSharedTheme() {
        Robolectric.setupContentProvider(SharedTheme.class, "org.fossify.commons.provider");
        // With the shared theme flag set, the screen takes its colours from the provider row, as
        // the red and yellow checks below confirm.
        BaseConfig.newInstance(org.robolectric.RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("is_using_shared_theme", true).apply();
        CustomizationActivity activity = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        assertEquals(Color.RED, activity.textColor);
        assertEquals(Color.YELLOW, activity.accentColor);

        activity.findViewById(R.id.customization_text_color_holder).performClick();
        AlertDialog hsv = (AlertDialog) ShadowDialog.getLatestDialog();
        // The text starts red, at hue 0. Moving the first SeekBar to 120, with saturation and
        // value unchanged at full, gives hue 120, which is Color.GREEN.
        Views.find(hsv.getWindow().getDecorView(), android.widget.SeekBar.class).setProgress(120);
        hsv.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Color.GREEN, activity.textColor);
        assertEquals(Color.GREEN, ((GradientDrawable) activity.binding.customizationTextColor.getBackground()).getColor().getDefaultColor());

        activity.findViewById(R.id.customization_primary_color_holder).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) Views.find(dialog.getWindow().getDecorView(), LineColorPicker.class).getParent();
        ((ViewGroup) root.getChildAt(0)).getChildAt(3).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Expected colour: hue HUES[3], saturation 0.9, and value 0.35 + 5 × 0.08 = 0.75, the
        // value for shade index 5.
        int picked = Color.HSVToColor(new float[]{LineColorPickerDialog.HUES[3], 0.9F, 0.35F + 5 * 0.08F});
        assertEquals(picked, activity.primaryColor);

        activity.findViewById(R.id.save).performClick();
        ShadowLooper.idleMainLooper();
        // Saving writes primary_color_2 and text_color to the preferences, sends the primary
        // colour to the provider, and closes the screen.
        assertEquals(picked, BaseConfig.newInstance(activity).prefs.getInt("primary_color_2", 0));
        assertEquals(Color.GREEN, BaseConfig.newInstance(activity).prefs.getInt("text_color", 0));
        assertEquals(Integer.valueOf(picked), SharedTheme.saved.getAsInteger("primary_color"));
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void appIconColourSavedFromSettingsSetsTheTaskIconOfThatColour() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Views.touch(settings.findViewById(R.id.settings_customize_colors_holder), 0);
        // The customization screen is built from the intent the settings row started.
        CustomizationActivity activity = Robolectric.buildActivity(CustomizationActivity.class,
                Shadows.shadowOf(settings).getNextStartedActivity()).setup().get();
        Views.touch(activity.findViewById(R.id.customization_app_icon_color_holder), 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Touches the swatch at index 3, which is matched against index 3 of md_app_icon_colors
        // below.
        Views.touch(Views.find(dialog.getWindow().getDecorView(), LineColorPicker.class).getChildAt(3), 0);
        Views.touch(dialog.getButton(AlertDialog.BUTTON_POSITIVE), 0);
        Views.touch(activity.findViewById(R.id.save), 0);
        int blue = activity.getResources().getIntArray(R.array.md_app_icon_colors)[3];
        // The task description is read from the activity's private field by reflection. Its icon's
        // pixel at (8, 8) must carry the chosen colour.
        android.app.ActivityManager.TaskDescription task = ReflectionHelpers.getField(activity, "mTaskDescription");
        assertEquals(blue, task.getIcon().getPixel(8, 8));
    }
}
