/*
 * Loads the current theme colours into fields, shows each one as a ringed circle, and lets the
 * pickers change the fields; nothing is saved until saveChanges. Each pick updates one field and
 * redraws every swatch through updateSwatches, which also recolours the screen and its toolbar
 * against the background. saveChanges writes the navigation bar colour to prefs and passes the
 * rest as a ThemeSnapshot to a callback action. It then runs further background tasks.
 */
package org.fossify.commons.activities;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;

import app.binding.CallbackAction;
import app.binding.ViewBindingFactory;
import app.camera.callbacks.CallbackDispatcher;
import app.commonsbinding.CustomizationBinding;
import app.models.ThemeSnapshot;
import config.BaseConfig;
import org.fossify.camera.R;
import org.fossify.commons.dialogs.ColorPickerDialog;
import org.fossify.commons.dialogs.LineColorPickerDialog;
import app.background.BackgroundTask;
import app.helpers.ThemeProvider;
import app.observers.ThemeObserver;
import app.query.ThemeQuery;
import helpers.ColorHelpers;
import host.HostActivity;

/** The shared library's colour customization screen: pick the theme colours and save them. */
public class CustomizationActivity extends HostActivity {
   public CustomizationBinding binding;
   /**
    * Working copies of the theme colours as colour ints; the pickers change them and only
    * saveChanges writes them out.
    */
   public int textColor;
   public int backgroundColor;
   public int primaryColor;
   public int accentColor;
   public int appIconColor;
   public int navigationBarColor;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = (CustomizationBinding) new ViewBindingFactory(5, this).invoke();
      setContentView(this.binding.getRoot());
      BaseConfig config = BaseConfig.newInstance(this);
      if (config.prefs.getBoolean("is_using_shared_theme", false)) {
         // The shared theme is read first (BackgroundTask kind 18) and written to the config by kind 20.
         new BackgroundTask(18, (kotlin.jvm.functions.Function1) theme -> new CallbackAction(20, this, null).invoke(theme),
               new ThemeQuery(this, ThemeProvider.CONTENT_URI, new ThemeObserver(() -> { }))).invoke();
      }
      this.textColor = config.getTextColor();
      this.backgroundColor = config.getBackgroundColor();
      this.primaryColor = config.getPrimaryColor();
      // The accent falls back to the app's default accent colour resource when it is unset.
      this.accentColor = config.prefs.getInt("accent_color", getColor(R.color.default_accent_color));
      this.appIconColor = config.getAppIconColor();
      // Falls back to the background colour read just above, so that line must come first.
      this.navigationBarColor = config.prefs.getInt("navigation_bar_color", this.backgroundColor);
      this.binding.customizationTheme.setText(R.string.theme_custom);
      // The switch is read back only in saveChanges; toggling it alone changes nothing stored.
      this.binding.customizationShowCheckmarks.setChecked(config.prefs.getBoolean("show_checkmarks_on_switches", false));
      this.binding.customizationToolbar.setNavigationOnClickListener(v -> finish());
      // The Save item must exist before updateSwatches runs, since that method finds it by id to
      // colour its title.
      this.binding.customizationToolbar.getMenu().add(0, R.id.save, 0, R.string.customization_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      this.binding.customizationToolbar.setOnMenuItemClickListener(item -> new CallbackDispatcher(0, this).onMenuItemClick(item));
      this.binding.customizationTextColorHolder.setOnClickListener(v -> pick(0));
      this.binding.customizationBackgroundColorHolder.setOnClickListener(v -> pick(1));
      this.binding.customizationPrimaryColorHolder.setOnClickListener(v -> pick(2));
      this.binding.customizationAccentColorHolder.setOnClickListener(v -> pick(3));
      this.binding.customizationAppIconColorHolder.setOnClickListener(v -> pick(4));
      this.binding.customizationNavigationBarColorHolder.setOnClickListener(v -> pick(5));
      updateSwatches();
   }

   /** Fills each swatch's circle with its colour; the screen and its toolbar texts follow the background colour. */
   private void updateSwatches() {
      // One contrast colour, derived from the background, rings every swatch and colours the
      // toolbar title and Save, so all of them stay readable when the background changes.
      int onBackground = ColorHelpers.getContrastColor(this.backgroundColor);
      fill(this.binding.customizationTextColor, this.textColor, onBackground);
      fill(this.binding.customizationBackgroundColor, this.backgroundColor, onBackground);
      fill(this.binding.customizationPrimaryColor, this.primaryColor, onBackground);
      fill(this.binding.customizationAccentColor, this.accentColor, onBackground);
      // The app icon swatch is an included layout, so its root view carries the circle.
      fill(this.binding.customizationAppIconColor.getRoot(), this.appIconColor, onBackground);
      fill(this.binding.customizationNavigationBarColor, this.navigationBarColor, onBackground);
      this.binding.root.setBackgroundColor(this.backgroundColor);
      this.binding.customizationToolbar.setTitleTextColor(onBackground);
      SpannableString save = new SpannableString(getString(R.string.customization_save));
      // The span covers the whole title so the menu item's text takes the contrast colour.
      save.setSpan(new ForegroundColorSpan(onBackground), 0, save.length(), 0);
      this.binding.customizationToolbar.getMenu().findItem(R.id.save).setTitle(save);
   }

   /** Fills the swatch's circle (its background) with color, ringed in ring, the colour that reads on the screen's background. */
   private void fill(View swatch, int color, int ring) {
      // mutate gives this view its own drawable state, so recolouring it leaves other views built
      // from the same drawable unchanged; the background must be a GradientDrawable or the cast
      // fails.
      GradientDrawable circle = (GradientDrawable) swatch.getBackground().mutate();
      circle.setColor(color);
      // The ring is one density-independent pixel rounded to whole pixels: density 2.625 gives 3
      // px, and density 1 gives 1 px.
      circle.setStroke(Math.round(getResources().getDisplayMetrics().density), ring);
   }

   /**
    * Offers the line colour picker for the primary (2) and app icon (4) colours, and the colour
    * picker for the others (0 text, 1 background, 3 accent, 5 navigation bar).
    */
   private void pick(int choice) {
      if (choice == 2 || choice == 4) {
         // The picker starts from the current primary or app icon colour, whichever one choice
         // names.
         new LineColorPickerDialog(this, choice == 2 ? this.primaryColor : this.appIconColor, choice == 2, color -> {
            if (choice == 2) {
               this.primaryColor = (Integer) color;
            } else {
               this.appIconColor = (Integer) color;
            }
            // Every swatch is redrawn, not just the one picked.
            updateSwatches();
            return kotlin.Unit.INSTANCE;
         });
         return;
      }
      // The nested choice maps 0, 1 and 3 to their colours; any other value, in practice 5, starts
      // from the navigation bar colour.
      new ColorPickerDialog(this, choice == 0 ? this.textColor : choice == 1 ? this.backgroundColor
            : choice == 3 ? this.accentColor : this.navigationBarColor, picked -> {
         int color = (Integer) picked;
         switch (choice) {
            case 0 -> this.textColor = color;
            case 1 -> this.backgroundColor = color;
            case 3 -> this.accentColor = color;
            // Among the values onCreate passes, only 5 reaches default, since 2 and 4 returned
            // earlier.
            default -> this.navigationBarColor = color;
         }
         updateSwatches();
         return kotlin.Unit.INSTANCE;
      });
   }

   /**
    * Saves the chosen theme through the kind 20 callback, then closes the screen if finishAfterSave;
    * sets the task's icon colour and, when the shared theme is in use, stores it in the shared provider.
    */
   public void saveChanges(boolean finishAfterSave) {
      // The navigation bar colour is stored on its own, since the snapshot built next has no field
      // for it.
      BaseConfig.newInstance(this).prefs.edit().putInt("navigation_bar_color", this.navigationBarColor).apply();
      ThemeSnapshot theme = new ThemeSnapshot(2, this.textColor, this.backgroundColor, this.primaryColor, this.accentColor,
            this.appIconColor, this.binding.customizationShowCheckmarks.isChecked(), (int) (System.currentTimeMillis() / 1000));
      new CallbackAction(20, this, (kotlin.jvm.functions.Function0) () -> {
         // Finishing is left to this callback rather than done after invoke returns.
         if (finishAfterSave) {
            finish();
         }
         return kotlin.Unit.INSTANCE;
      }).invoke(theme);
      BaseConfig config = BaseConfig.newInstance(this);
      new BackgroundTask(13, config, this).invoke();
      if (config.prefs.getBoolean("is_using_shared_theme", false)) {
         android.content.ContentValues values = new android.content.ContentValues();
         values.put("text_color", this.textColor);
         values.put("background_color", this.backgroundColor);
         values.put("primary_color", this.primaryColor);
         values.put("accent_color", this.accentColor);
         values.put("app_icon_color", this.appIconColor);
         // The checkmark flag is stored as 1 or 0 alongside the five colour columns.
         values.put("show_checkmarks_on_switches", theme.showCheckmarks ? 1 : 0);
         new BackgroundTask(17, values, this).invoke();
      }
   }
}
