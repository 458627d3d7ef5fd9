/*
 * Holds every view of the settings screen so settings code can read and update them without
 * searching the hierarchy. All fields are final and set once by the constructor, which only stores
 * its arguments. Most settings appear as a control plus the RelativeLayout holder around it.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.appbar.MaterialToolbar;
import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyMaterialSwitch;
import org.fossify.commons.views.MyTextView;
import org.fossify.commons.views.PurchaseThankYouItem;

/** View binding of the settings screen layout (activity_settings). */
public final class SettingsBinding {
   /**
    * The top-level CoordinatorLayout, which is also what getRoot returns.
    */
   public final CoordinatorLayout root;
   public final MyAppBarLayout settingsAppBarLayout;
   /**
    * Label and holder of the entry for customizing colours.
    */
   public final MyTextView settingsCustomizeColorsLabel;
   public final RelativeLayout settingsCustomizeColorsHolder;
   /**
    * A ConstraintLayout separate from the colours holder above; both are kept so either can be
    * reached directly.
    */
   public final ConstraintLayout settingsColorCustomizationHolder;
   /**
    * A plain TextView heading, paired in this binding with settingsPurchaseThankYou, a
    * PurchaseThankYouItem view.
    */
   public final TextView settingsPurchaseLabel;
   /**
    * Each on/off setting is a MyMaterialSwitch plus a RelativeLayout holder. Flip photos is here,
    * and save metadata, save location, shutter sound, use English and volume buttons as shutter
    * follow the same pairing.
    */
   public final MyMaterialSwitch settingsFlipPhotos;
   public final RelativeLayout settingsFlipPhotosHolder;
   /**
    * A LinearLayout for the general settings, distinct from the RelativeLayout holders of single
    * entries.
    */
   public final LinearLayout settingsGeneralSettingsHolder;
   /**
    * The shutter section has its own heading TextView and LinearLayout holder.
    */
   public final TextView settingsShutterLabel;
   public final LinearLayout settingsShutterHolder;
   /**
    * The language entry shows its value in a MyTextView rather than a switch, with its own holder.
    */
   public final MyTextView settingsLanguage;
   public final RelativeLayout settingsLanguageHolder;
   /**
    * The NestedScrollView that scrolls the settings content.
    */
   public final NestedScrollView settingsNestedScrollview;
   /**
    * The save-photos entry likewise uses a MyTextView value view and a holder, not a switch.
    */
   public final MyTextView settingsSavePhotos;
   public final RelativeLayout settingsSavePhotosHolder;
   public final PurchaseThankYouItem settingsPurchaseThankYou;
   public final MyMaterialSwitch settingsSavePhotoMetadata;
   public final RelativeLayout settingsSavePhotoMetadataHolder;
   public final MyMaterialSwitch settingsSavePhotoVideoLocation;
   public final RelativeLayout settingsSavePhotoVideoLocationHolder;
   /**
    * Photo quality has three views: the value MyTextView, its holder and a separate label.
    */
   public final MyTextView settingsPhotoQuality;
   public final RelativeLayout settingsPhotoQualityHolder;
   public final MyTextView settingsPhotoQualityLabel;
   /**
    * Plain TextView headings for the saving section and the other section.
    */
   public final TextView settingsSavingLabel;
   public final TextView settingsOtherLabel;
   public final MyMaterialSwitch settingsShutterSound;
   public final RelativeLayout settingsShutterSoundHolder;
   /**
    * The screen's MaterialToolbar, held apart from settingsAppBarLayout.
    */
   public final MaterialToolbar settingsToolbar;
   public final MyMaterialSwitch settingsUseEnglish;
   public final RelativeLayout settingsUseEnglishHolder;
   public final MyMaterialSwitch settingsVolumeButtonsAsShutter;
   public final RelativeLayout settingsVolumeButtonsAsShutterHolder;

   /**
    * The parameters are positional and many share a type (MyMaterialSwitch, RelativeLayout,
    * MyTextView), so swapping two arguments compiles but binds the wrong view.
    */
   public SettingsBinding(CoordinatorLayout root, MyAppBarLayout settingsAppBarLayout, MyTextView settingsCustomizeColorsLabel, RelativeLayout settingsCustomizeColorsHolder, ConstraintLayout settingsColorCustomizationHolder, TextView settingsPurchaseLabel, MyMaterialSwitch settingsFlipPhotos, RelativeLayout settingsFlipPhotosHolder, LinearLayout settingsGeneralSettingsHolder, TextView settingsShutterLabel, LinearLayout settingsShutterHolder, MyTextView settingsLanguage, RelativeLayout settingsLanguageHolder, NestedScrollView settingsNestedScrollview, MyTextView settingsSavePhotos, RelativeLayout settingsSavePhotosHolder, PurchaseThankYouItem settingsPurchaseThankYou, MyMaterialSwitch settingsSavePhotoMetadata, RelativeLayout settingsSavePhotoMetadataHolder, MyMaterialSwitch settingsSavePhotoVideoLocation, RelativeLayout settingsSavePhotoVideoLocationHolder, MyTextView settingsPhotoQuality, RelativeLayout settingsPhotoQualityHolder, MyTextView settingsPhotoQualityLabel, TextView settingsSavingLabel, TextView settingsOtherLabel, MyMaterialSwitch settingsShutterSound, RelativeLayout settingsShutterSoundHolder, MaterialToolbar settingsToolbar, MyMaterialSwitch settingsUseEnglish, RelativeLayout settingsUseEnglishHolder, MyMaterialSwitch settingsVolumeButtonsAsShutter, RelativeLayout settingsVolumeButtonsAsShutterHolder) {
      this.root = root;
      this.settingsAppBarLayout = settingsAppBarLayout;
      this.settingsCustomizeColorsLabel = settingsCustomizeColorsLabel;
      this.settingsCustomizeColorsHolder = settingsCustomizeColorsHolder;
      this.settingsColorCustomizationHolder = settingsColorCustomizationHolder;
      this.settingsPurchaseLabel = settingsPurchaseLabel;
      this.settingsFlipPhotos = settingsFlipPhotos;
      this.settingsFlipPhotosHolder = settingsFlipPhotosHolder;
      this.settingsGeneralSettingsHolder = settingsGeneralSettingsHolder;
      this.settingsShutterLabel = settingsShutterLabel;
      this.settingsShutterHolder = settingsShutterHolder;
      this.settingsLanguage = settingsLanguage;
      this.settingsLanguageHolder = settingsLanguageHolder;
      this.settingsNestedScrollview = settingsNestedScrollview;
      this.settingsSavePhotos = settingsSavePhotos;
      this.settingsSavePhotosHolder = settingsSavePhotosHolder;
      this.settingsPurchaseThankYou = settingsPurchaseThankYou;
      this.settingsSavePhotoMetadata = settingsSavePhotoMetadata;
      this.settingsSavePhotoMetadataHolder = settingsSavePhotoMetadataHolder;
      this.settingsSavePhotoVideoLocation = settingsSavePhotoVideoLocation;
      this.settingsSavePhotoVideoLocationHolder = settingsSavePhotoVideoLocationHolder;
      this.settingsPhotoQuality = settingsPhotoQuality;
      this.settingsPhotoQualityHolder = settingsPhotoQualityHolder;
      this.settingsPhotoQualityLabel = settingsPhotoQualityLabel;
      this.settingsSavingLabel = settingsSavingLabel;
      this.settingsOtherLabel = settingsOtherLabel;
      this.settingsShutterSound = settingsShutterSound;
      this.settingsShutterSoundHolder = settingsShutterSoundHolder;
      this.settingsToolbar = settingsToolbar;
      this.settingsUseEnglish = settingsUseEnglish;
      this.settingsUseEnglishHolder = settingsUseEnglishHolder;
      this.settingsVolumeButtonsAsShutter = settingsVolumeButtonsAsShutter;
      this.settingsVolumeButtonsAsShutterHolder = settingsVolumeButtonsAsShutterHolder;
   }

   /**
    * Returns the same CoordinatorLayout that was passed in as root.
    */
   public CoordinatorLayout getRoot() {
      return this.root;
   }
}
