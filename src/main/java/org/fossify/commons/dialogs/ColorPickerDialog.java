/*
 * Builds and shows an HSV colour dialog from its constructor. The start colour is split into hue,
 * saturation and value inside the shared ColorState. Three bars are set from those values: hue 0
 * to 360, the other two 0 to 100 as percentages. Every bar move sends all three values to a task
 * over that state and repaints the preview from the state's colour. OK passes that colour to the
 * callback; Cancel only closes.
 */
package org.fossify.commons.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.background.BackgroundTask;
import app.color.ColorState;
import kotlin.jvm.functions.Function1;

/**
 * The shared library's colour picker: hue, saturation and value bars over a preview; each move
 * applies the bars' values to the picker's state (BackgroundTask kind 14), OK answers its colour.
 */
public final class ColorPickerDialog {
   public final ColorState state = new ColorState();
   public final SeekBar[] bars = new SeekBar[3];

   public ColorPickerDialog(Activity activity, int color, Function1 callback) {
      Color.colorToHSV(color, this.state.hsv);
      // The state is updated once from the start colour's HSV before any bar exists.
      this.state.update();
      View preview = new View(activity);
      preview.setBackgroundColor(color);
      LinearLayout root = new LinearLayout(activity);
      root.setOrientation(LinearLayout.VERTICAL);
      for (int i = 0; i < 3; i++) {
         SeekBar bar = new SeekBar(activity);
         bar.setMax(i == 0 ? 360 : 100);
         // Saturation and value are scaled to percent. For example, saturation 0.75 becomes
         // progress 75, and a hue of 212.4 rounds to 212.
         bar.setProgress(Math.round(i == 0 ? this.state.hsv[0] : this.state.hsv[i] * 100));
         // The listener is attached only after setProgress, so building a bar fires no change
         // while later entries of bars are still null.
         bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
               // All three bars are read, not only the moved one. For example, progress 50 on the
               // second bar becomes saturation 0.5F.
               float[] values = {bars[0].getProgress(), bars[1].getProgress() / 100F, bars[2].getProgress() / 100F};
               new BackgroundTask(14, state, values).invoke();
               // The preview is read from state.color right after invoke returns.
               preview.setBackgroundColor((Integer) state.color.getValue());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
         });
         this.bars[i] = bar;
         root.addView(bar);
      }
      root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 96));
      new AlertDialog.Builder(activity).setView(root)
            .setPositiveButton(android.R.string.ok, (d, w) -> callback.invoke(this.state.color.getValue()))
            .setNegativeButton(android.R.string.cancel, null).show();
   }
}
