/*
 * Responds to the check that runs before a new save folder is applied.
 */
package app.binding;

import app.databinding.SettingsBinding;
import config.BaseConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.fossify.camera.activities.SettingsActivity;

/** Answer to a settings change check; kind 3: when allowed, saves the chosen save folder and shows it. */
public final class SettingsItemHandler implements Function1<Object, Object> {
   public final SettingsActivity activity;
   public final String value;
   public final SettingsBinding binding;
   public final int kind;

   public SettingsItemHandler(SettingsActivity activity, String value, SettingsBinding binding, int kind) {
      this.activity = activity;
      this.value = value;
      this.binding = binding;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object allowed) {
      // Nothing is written and nothing is shown when the check refuses the change.
      if (((Boolean) allowed).booleanValue()) {
         // The folder is stored under "save_photos" with apply(), which writes in the background.
         BaseConfig.newInstance(this.activity).prefs.edit().putString("save_photos", this.value).apply();
         // The label is updated only after the save, so it never shows a folder that was refused.
         this.binding.settingsSavePhotos.setText(this.value);
      }
      return Unit.INSTANCE;
   }
}
