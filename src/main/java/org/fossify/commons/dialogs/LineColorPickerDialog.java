/*
 * Builds one row of nine shades for each entry of HUES, and takes each row's shade at index 5 as
 * that hue's base swatch. When primary is false, the bases become the md_app_icon_colors resource
 * and the shade row is hidden. A ColorPickerState holds the current colour: shade taps update it
 * and the preview directly, and base taps go through CameraTaskDispatcher kind 0. OK answers
 * state.currentColor.
 */
package org.fossify.commons.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import camera.CameraTaskDispatcher;
import kotlin.jvm.functions.Function1;
import org.fossify.commons.views.LineColorPicker;
import pickers.ColorPickerState;
import ui.LineColorPickerBinding;

/**
 * The shared library's line colour picker: a row of base colours over a row of the picked base's
 * shades, with a preview; OK answers the picked shade. For the app icon it offers the app icon
 * colours alone, and the preview shows the picked colour's launcher icon.
 */
public final class LineColorPickerDialog {
   /** The base hues offered, in degrees. */
   public static final float[] HUES = {0F, 30F, 45F, 60F, 90F, 120F, 165F, 190F, 210F, 240F, 270F, 300F};

   public LineColorPickerDialog(Activity activity, int color, boolean primary, Function1 callback) {
      ArrayList<ArrayList<Integer>> shades = new ArrayList<>();
      ArrayList<Integer> bases = new ArrayList<>();
      for (float hue : HUES) {
         ArrayList<Integer> row = new ArrayList<>();
         for (int step = 0; step < 9; step++) {
            // Saturation stays 0.9 and value rises by 0.08 per step. Step 0 has value 0.35 and
            // step 8 has 0.35 + 0.64 = 0.99, so every shade stays within the valid 0 to 1 range.
            row.add(Color.HSVToColor(new float[]{hue, 0.9F, 0.35F + step * 0.08F}));
         }
         shades.add(row);
         // The base is step 5, with value 0.35 + 0.40 = 0.75.
         bases.add(row.get(5));
      }
      LineColorPicker basePicker = new LineColorPicker(activity);
      LineColorPicker shadePicker = new LineColorPicker(activity);
      if (!primary) {
         // Only the bases are replaced; the hue shades are still built and handed to the state.
         bases.clear();
         for (int iconColor : activity.getResources().getIntArray(org.fossify.camera.R.array.md_app_icon_colors)) {
            bases.add(iconColor);
         }
         shadePicker.setVisibility(android.view.View.GONE);
      }
      ImageView preview = new ImageView(activity);
      LineColorPickerBinding group = new LineColorPickerBinding(shadePicker, preview);
      // The "app_icon_ids" list comes from the host activity's intent, and is null when that extra
      // is absent.
      ColorPickerState state = new ColorPickerState(shades, primary, activity.getIntent().getIntegerArrayListExtra("app_icon_ids"), group);
      state.applyColor(color);
      basePicker.listener = new CameraTaskDispatcher(0, state, group);
      shadePicker.listener = (index, picked) -> {
         state.applyColor(picked);
         preview.setBackgroundColor(picked);
      };
      // In primary mode the base row starts on its first swatch whatever the colour. In icon mode
      // it picks the matching icon colour. When the colour is not an icon colour, indexOf returns
      // -1, which equals KEEP_CURRENT_PICK; on a fresh picker with pick -1 that clamps to index 0.
      basePicker.setColors(primary ? 0 : bases.indexOf(color), bases);
      // The shade row starts on the first hue's shades with index 5 picked.
      shadePicker.setColors(5, shades.get(0));
      preview.setBackgroundColor(color);
      LinearLayout root = new LinearLayout(activity);
      root.setOrientation(LinearLayout.VERTICAL);
      root.addView(basePicker, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 96));
      root.addView(shadePicker, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 96));
      root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 96));
      new AlertDialog.Builder(activity).setView(root)
            .setPositiveButton(android.R.string.ok, (d, w) -> callback.invoke(state.currentColor))
            .setNegativeButton(android.R.string.cancel, null).show();
   }
}
