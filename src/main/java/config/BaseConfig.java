/*
 * Reads and writes the shared library's settings in a private SharedPreferences file. Colour
 * getters fall back to the app's colour resources when a key is unset, and path and URI getters
 * fall back to an empty string. Setters write with apply(), which updates the in-memory value at
 * once and writes the file later. The three blocking-related flows are seeded once in the
 * constructor from the values stored at that moment.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;
import app.runtime.EmptyMarker;
import app.runtime.ValueHolder;
import flows.ReadonlyFlow;

/** The shared library's settings, kept in the app's default SharedPreferences file. */
public class BaseConfig {
   public final Context context;
   public final SharedPreferences prefs;

   public BaseConfig(Context context) {
      this.context = context;
      // The package name plus "_preferences" is the same file that PreferenceManager uses by
      // default, so settings written through either are shared.
      this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
      // These lines must run after prefs is assigned, because booleanFlow reads from it.
      this.blockHiddenNumbersFlow = booleanFlow("block_hidden_numbers");
      this.blockUnknownNumbersFlow = booleanFlow("block_unknown_numbers");
      this.showCheckmarksFlow = booleanFlow("show_checkmarks_on_switches");
   }

   /** Returns the config of context's application. */
   public static BaseConfig newInstance(Context context) {
      // Prefers the application context, so the config is not tied to an activity, and falls back
      // to context when getApplicationContext returns null.
      return new BaseConfig(context.getApplicationContext() != null ? context.getApplicationContext() : context);
   }

   public int getPrimaryColor() {
      return this.prefs.getInt("primary_color_2", this.context.getColor(org.fossify.camera.R.color.color_primary));
   }

   public int getTextColor() {
      return this.prefs.getInt("text_color", this.context.getColor(org.fossify.camera.R.color.default_text_color));
   }

   public int getBackgroundColor() {
      return this.prefs.getInt("background_color", this.context.getColor(org.fossify.camera.R.color.default_background_color));
   }

   public int getAppIconColor() {
      // Falls back to the color_primary resource, the same default as getPrimaryColor, not to the
      // stored primary colour.
      return this.prefs.getInt("app_icon_color", this.context.getColor(org.fossify.camera.R.color.color_primary));
   }

   public void setAppIconColor(int color) {
      // Because apply() updates memory at once, a following getAppIconColor already returns the
      // new colour.
      this.prefs.edit().putInt("app_icon_color", color).apply();
   }

   public void setCustomTheme(boolean custom) {
      this.prefs.edit().putBoolean("is_using_custom_theme", custom).apply();
   }

   /** Path prefix of the connected USB (OTG) storage, or "". */
   public String getOtgPath() {
      return this.prefs.getString("otg_real_path_2", "");
   }

   /** Storage-framework tree URI of the USB storage, or "". */
   public String getOtgTreeUri() {
      return this.prefs.getString("otg_tree_uri_2", "");
   }

   /** Volume id of the USB storage, or "". */
   public String getOtgPartition() {
      return this.prefs.getString("otg_partition_2", "");
   }

   /** The app's package name without a debug suffix. */
   public String appId() {
      // Removes every ".debug" in the name, so "a.b.debug" gives "a.b".
      return this.context.getPackageName().replace(".debug", "");
   }

   /** The blocking switches as flows, starting from their stored values (false when unset). */
   public ReadonlyFlow blockHiddenNumbersFlow;
   public ReadonlyFlow blockUnknownNumbersFlow;
   public ReadonlyFlow showCheckmarksFlow;

   private ReadonlyFlow booleanFlow(String key) {
      // An unset key starts the flow as false.
      return new ReadonlyFlow(new ValueHolder(this.prefs.getBoolean(key, false), EmptyMarker.STRUCTURAL_EQUALITY));
   }

   /** Same as appId(). */
   public String getAppId() {
      return appId();
   }

   public String getSdCardPath() {
      return this.prefs.getString("sd_card_path_2", "");
   }

   public void setSdCardPath(String value) {
      this.prefs.edit().putString("sd_card_path_2", value).apply();
   }

   public String getSdTreeUri() {
      return this.prefs.getString("tree_uri_2", "");
   }

   public void setSdTreeUri(String value) {
      this.prefs.edit().putString("tree_uri_2", value).apply();
   }

   public void setOtgTreeUri(String value) {
      this.prefs.edit().putString("otg_tree_uri_2", value).apply();
   }

   public void setOtgPartition(String value) {
      this.prefs.edit().putString("otg_partition_2", value).apply();
   }
}
