/*
 * Builds the settings screen from a view binding and ties each row to a stored preference.
 * Switches go through bindSwitch, which reads and writes boolean keys directly. The folder and
 * quality rows open pickers whose answers are saved and shown back on their labels. The binding
 * and config fields are assigned first in onCreate, and every listener set afterwards reads them.
 * The purchase, customization and security rows only start other screens or dialogs.
 */
package org.fossify.camera.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.CompoundButton;

import java.io.File;

import app.background.BackgroundTask;
import app.binding.CallbackAction;
import app.binding.ViewBindingFactory;
import app.camera.callbacks.CallbackDispatcher;
import app.databinding.SettingsBinding;
import app.models.SelectableItem;
import config.BaseConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.fossify.camera.R;
import org.fossify.commons.activities.CustomizationActivity;
import org.fossify.commons.activities.DonationActivity;
import org.fossify.commons.dialogs.FilePickerDialog;
import org.fossify.commons.dialogs.SecurityDialog;
import app.activities.StorageActivity;
import helpers.ContextHelpers;

/** The camera's settings screen: switches and choices saved to the preferences the camera reads. */
public class SettingsActivity extends StorageActivity {
   /**
    * Percent values offered by the quality dialog; each value's position is also its item id
    * there.
    */
   public static final int[] PHOTO_QUALITIES = {50, 60, 70, 80, 90, 100};
   public SettingsBinding binding;
   public BaseConfig config;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding is created and its root attached before any of its views are touched; every
      // later line in onCreate reads this field.
      this.binding = (SettingsBinding) new ViewBindingFactory(3, this).invoke();
      setContentView(this.binding.getRoot());
      // Created before the bindSwitch calls and the folder and quality labels, all of which read
      // config.prefs.
      this.config = BaseConfig.newInstance(this);
      this.binding.settingsToolbar.setNavigationOnClickListener(v -> finish());
      this.binding.settingsToolbar.getMenu().add(0, R.id.more_apps_from_us, 0, R.string.settings_menu_more_apps);
      this.binding.settingsToolbar.getMenu().add(0, R.id.about, 1, R.string.settings_menu_about);
      this.binding.settingsToolbar.setOnMenuItemClickListener(item -> new CallbackDispatcher(14, this).onMenuItemClick(item));
      // The customization screen is started with this app's launcher icons and name as extras,
      // both built fresh by the getters below.
      this.binding.settingsCustomizeColorsHolder.setOnClickListener(v -> startActivity(new Intent(this, CustomizationActivity.class)
            .putExtra("app_icon_ids", getAppIconIds()).putExtra("app_launcher_name", getAppLauncherName())));
      // The store's answer decides the row and its label: thanks to a paying user, the donation screen to others.
      boolean paid = ContextHelpers.N(this);
      this.binding.settingsPurchaseLabel.setVisibility(paid ? android.view.View.VISIBLE : android.view.View.GONE);
      this.binding.settingsPurchaseThankYou.setText(paid ? R.string.purchase_thank_you : R.string.purchase);
      this.binding.settingsPurchaseThankYou.setOnClickListener(v -> startActivity(new Intent(this, DonationActivity.class)));
      this.binding.settingsLanguage.setText(getResources().getConfiguration().getLocales().get(0).getDisplayLanguage());
      // The last argument is the default while the key is unset: here the English switch starts
      // off, while shutter sound, photo flipping and metadata start on.
      bindSwitch(this.binding.settingsUseEnglish, this.binding.settingsUseEnglishHolder, "use_english", false);
      bindSwitch(this.binding.settingsShutterSound, this.binding.settingsShutterSoundHolder, "sound", true);
      bindSwitch(this.binding.settingsVolumeButtonsAsShutter, this.binding.settingsVolumeButtonsAsShutterHolder, "volume_buttons_as_shutter", false);
      bindSwitch(this.binding.settingsFlipPhotos, this.binding.settingsFlipPhotosHolder, "flip_photos", true);
      bindSwitch(this.binding.settingsSavePhotoMetadata, this.binding.settingsSavePhotoMetadataHolder, "save_photo_metadata", true);
      bindSwitch(this.binding.settingsSavePhotoVideoLocation, this.binding.settingsSavePhotoVideoLocationHolder, "save_photo_video_location", false);
      // Shows the saved folder or, with none saved, the DCIM Camera path.
      this.binding.settingsSavePhotos.setText(getSavePhotosFolder());
      this.binding.settingsSavePhotosHolder.setOnClickListener(v -> pickSavePhotosFolder());
      // With nothing stored, the quality label reads 80%.
      this.binding.settingsPhotoQuality.setText(getPhotoQuality() + "%");
      this.binding.settingsPhotoQualityHolder.setOnClickListener(v -> pickPhotoQuality());
      findViewById(R.id.settings_app_password_protection_holder).setOnClickListener(v -> new SecurityDialog(this));
   }

   /** Shows the preference key's value on the switch and saves each change; the holder row toggles it. */
   private void bindSwitch(CompoundButton view, android.view.View holder, String key, boolean def) {
      // The switch is set before its listener is attached, so loading the saved state does not
      // write it straight back.
      view.setChecked(this.config.prefs.getBoolean(key, def));
      view.setOnCheckedChangeListener((b, checked) -> this.config.prefs.edit().putBoolean(key, checked).apply());
      // Tapping the whole row toggles the switch, which fires the listener above and so saves the
      // new state too.
      holder.setOnClickListener(v -> view.toggle());
   }

   public String getSavePhotosFolder() {
      // The default is a Camera folder inside the public DCIM directory; Config.savePhotosFolder
      // reads the same key with the same default.
      String def = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").getAbsolutePath();
      return this.config.prefs.getString("save_photos", def);
   }

   public int getPhotoQuality() {
      // 80 is one of PHOTO_QUALITIES, so with nothing saved the dialog preselects the 80% choice.
      return this.config.prefs.getInt("photo_quality", 80);
   }

   /** Picks a folder in the file picker; the answer goes through the kind 8 callback to checkFolderWritable. */
   private void pickSavePhotosFolder() {
      new FilePickerDialog(this, getSavePhotosFolder(), path -> new CallbackAction(8, this, this.binding).invoke(path));
   }

   /** Offers the qualities as choices; the picked choice's value goes through the kind 11 task to the saving callback. */
   private void pickPhotoQuality() {
      String[] titles = new String[PHOTO_QUALITIES.length];
      SelectableItem[] items = new SelectableItem[PHOTO_QUALITIES.length];
      int checked = 0;
      for (int i = 0; i < items.length; i++) {
         titles[i] = PHOTO_QUALITIES[i] + "%";
         items[i] = new SelectableItem(i, titles[i], PHOTO_QUALITIES[i]);
         // Keeps the index whose quality equals the saved one: a saved 90 gives 4, and a value not
         // in the list leaves 0, so 50% is shown checked.
         checked = PHOTO_QUALITIES[i] == getPhotoQuality() ? i : checked;
      }
      Function1 onPicked = value -> {
         // The picked value arrives as an Object and is unboxed as an Integer before saving, then
         // shown as, for example, 70%.
         this.config.prefs.edit().putInt("photo_quality", (Integer) value).apply();
         this.binding.settingsPhotoQuality.setText(value + "%");
         return Unit.INSTANCE;
      };
      new AlertDialog.Builder(this).setTitle(R.string.photo_compression_quality).setSingleChoiceItems(titles, checked, (d, which) -> {
         // which indexes titles and items alike, since both were filled from the same positions of
         // PHOTO_QUALITIES.
         new BackgroundTask(11, onPicked, items[which]).invoke();
         d.dismiss();
      }).show();
   }

   /**
    * Checks that the chosen folder can be written (creating it if needed) and tells callback;
    * an unusable folder is answered false.
    */
   public void checkFolderWritable(String path, Function1 callback) {
      File folder = new File(path);
      // Only absolute paths pass. mkdirs, which also creates missing parents, runs only when the
      // path is not already a directory, and writability is checked last: "notes/x" fails at once,
      // while a missing "/storage/x/y" is created and then tested.
      boolean usable = path.startsWith("/") && (folder.isDirectory() || folder.mkdirs()) && folder.canWrite();
      // The callback is told the result once per call.
      callback.invoke(usable);
   }

   /** The launcher icon of each app icon colour, in the order of md_app_icon_colors; the first is the app's icon. */
   public java.util.ArrayList<Integer> getAppIconIds() {
      return new java.util.ArrayList<>(java.util.Arrays.asList(R.mipmap.ic_launcher_orange, R.mipmap.ic_launcher_red,
            R.mipmap.ic_launcher_green, R.mipmap.ic_launcher_blue));
   }

   public String getAppLauncherName() {
      return getString(R.string.app_name);
   }
}
