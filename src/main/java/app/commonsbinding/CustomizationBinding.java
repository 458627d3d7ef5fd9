/*
 * Holds direct references to every view of the colour customization screen, so screen code can
 * read and update them without searching the hierarchy. All fields are final and are set once by
 * the constructor, which only stores its arguments. Most entries come as three views: a holder, a
 * swatch or value view, and a label.
 */
package app.commonsbinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.views.ImageBinding;
import com.google.android.material.appbar.MaterialToolbar;
import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyMaterialSwitch;
import org.fossify.commons.views.MyTextView;

/** View binding of the colour customization screen layout (activity_customization). */
public final class CustomizationBinding {
   /**
    * The top-level CoordinatorLayout of the screen, which is also what getRoot returns.
    */
   public final CoordinatorLayout root;
   public final MyAppBarLayout customizationAppBarLayout;
   /**
    * A nested binding rather than a plain view, so the app icon swatch's own views are reached
    * through it.
    */
   public final ImageBinding customizationAppIconColor;
   /**
    * Holder and label of the app icon colour entry, paired with the nested binding above.
    */
   public final RelativeLayout customizationAppIconColorHolder;
   public final MyTextView customizationAppIconColorLabel;
   /**
    * Label and switch for showing checkmarks, the one on/off setting among these entries.
    */
   public final MyTextView customizationShowCheckmarksLabel;
   public final MyMaterialSwitch customizationShowCheckmarks;
   /**
    * Accent colour entry: the ImageView swatch, its RelativeLayout holder and its MyTextView
    * label. The background, primary, text and navigation bar colour fields below follow the same
    * three-part pattern.
    */
   public final ImageView customizationAccentColor;
   public final RelativeLayout customizationAccentColorHolder;
   public final MyTextView customizationAccentColorLabel;
   public final ImageView customizationBackgroundColor;
   public final RelativeLayout customizationBackgroundColorHolder;
   public final MyTextView customizationBackgroundColorLabel;
   public final ImageView customizationPrimaryColor;
   public final RelativeLayout customizationPrimaryColorHolder;
   public final MyTextView customizationPrimaryColorLabel;
   /**
    * customizationHolder is a LinearLayout kept separate from root; the constructor records no
    * relation between them.
    */
   public final LinearLayout customizationHolder;
   public final ImageView customizationTextColor;
   public final RelativeLayout customizationTextColorHolder;
   public final MyTextView customizationTextColorLabel;
   public final ImageView customizationNavigationBarColor;
   public final RelativeLayout customizationNavigationBarColorHolder;
   public final MyTextView customizationNavigationBarColorLabel;
   /**
    * The theme entry breaks the pattern: its value view is a MyTextView rather than an ImageView.
    */
   public final MyTextView customizationTheme;
   public final RelativeLayout customizationThemeHolder;
   public final MyTextView customizationThemeLabel;
   /**
    * The screen's MaterialToolbar, held apart from customizationAppBarLayout.
    */
   public final MaterialToolbar customizationToolbar;
   /**
    * Plain TextViews, unlike the MyTextView labels, used as headings for the colours section and
    * the other section.
    */
   public final TextView customizationColorsSectionLabel;
   public final TextView customizationOtherSectionLabel;

   /**
    * Argument order must match field order exactly. The parameters are positional and several
    * share a type, so swapping two holders compiles but binds the wrong view.
    */
   public CustomizationBinding(CoordinatorLayout root, MyAppBarLayout customizationAppBarLayout, ImageBinding customizationAppIconColor, RelativeLayout customizationAppIconColorHolder, MyTextView customizationAppIconColorLabel, MyTextView customizationShowCheckmarksLabel, MyMaterialSwitch customizationShowCheckmarks, ImageView customizationAccentColor, RelativeLayout customizationAccentColorHolder, MyTextView customizationAccentColorLabel, ImageView customizationBackgroundColor, RelativeLayout customizationBackgroundColorHolder, MyTextView customizationBackgroundColorLabel, ImageView customizationPrimaryColor, RelativeLayout customizationPrimaryColorHolder, MyTextView customizationPrimaryColorLabel, LinearLayout customizationHolder, ImageView customizationTextColor, RelativeLayout customizationTextColorHolder, MyTextView customizationTextColorLabel, ImageView customizationNavigationBarColor, RelativeLayout customizationNavigationBarColorHolder, MyTextView customizationNavigationBarColorLabel, MyTextView customizationTheme, RelativeLayout customizationThemeHolder, MyTextView customizationThemeLabel, MaterialToolbar customizationToolbar, TextView customizationColorsSectionLabel, TextView customizationOtherSectionLabel) {
      this.root = root;
      this.customizationAppBarLayout = customizationAppBarLayout;
      this.customizationAppIconColor = customizationAppIconColor;
      this.customizationAppIconColorHolder = customizationAppIconColorHolder;
      this.customizationAppIconColorLabel = customizationAppIconColorLabel;
      this.customizationShowCheckmarksLabel = customizationShowCheckmarksLabel;
      this.customizationShowCheckmarks = customizationShowCheckmarks;
      this.customizationAccentColor = customizationAccentColor;
      this.customizationAccentColorHolder = customizationAccentColorHolder;
      this.customizationAccentColorLabel = customizationAccentColorLabel;
      this.customizationBackgroundColor = customizationBackgroundColor;
      this.customizationBackgroundColorHolder = customizationBackgroundColorHolder;
      this.customizationBackgroundColorLabel = customizationBackgroundColorLabel;
      this.customizationPrimaryColor = customizationPrimaryColor;
      this.customizationPrimaryColorHolder = customizationPrimaryColorHolder;
      this.customizationPrimaryColorLabel = customizationPrimaryColorLabel;
      this.customizationHolder = customizationHolder;
      this.customizationTextColor = customizationTextColor;
      this.customizationTextColorHolder = customizationTextColorHolder;
      this.customizationTextColorLabel = customizationTextColorLabel;
      this.customizationNavigationBarColor = customizationNavigationBarColor;
      this.customizationNavigationBarColorHolder = customizationNavigationBarColorHolder;
      this.customizationNavigationBarColorLabel = customizationNavigationBarColorLabel;
      this.customizationTheme = customizationTheme;
      this.customizationThemeHolder = customizationThemeHolder;
      this.customizationThemeLabel = customizationThemeLabel;
      this.customizationToolbar = customizationToolbar;
      this.customizationColorsSectionLabel = customizationColorsSectionLabel;
      this.customizationOtherSectionLabel = customizationOtherSectionLabel;
   }

   /**
    * Returns the same CoordinatorLayout that was passed in as root.
    */
   public CoordinatorLayout getRoot() {
      return this.root;
   }
}
