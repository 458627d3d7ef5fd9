/*
 * A horizontal row of equal-width swatches with one picked index. setColors copies the colours,
 * rebuilds the swatches and picks an index. A tap picks that swatch and then notifies the
 * listener. getCurrentColor reads the pick back.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import listeners.ValueListener;

/** The shared library's line colour picker: a row of colour swatches, one of them picked. */
public class LineColorPicker extends LinearLayout {
    /** The index that keeps the current pick when the colours are replaced. */
    public static final int KEEP_CURRENT_PICK = -1;
    private ArrayList<Integer> colors = new ArrayList<>();
    private int pickedIndex = -1;
    /** Told the index and colour of each swatch the user picks. */
    public ValueListener listener;

    public LineColorPicker(Context context) {
        this(context, null);
    }

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Shows the colours as swatches and picks the index; KEEP_CURRENT_PICK keeps the current pick, clamped to the new list. */
    public void setColors(int index, ArrayList newColors) {
        // The list is copied, so later changes to the caller's list do not change the swatches.
        colors = new ArrayList<Integer>(newColors);
        removeAllViews();
        for (int i = 0; i < colors.size(); i++) {
            final int position = i;
            View swatch = new View(getContext());
            swatch.setBackgroundColor(colors.get(i));
            swatch.setOnClickListener(v -> {
                // The swatch is picked before the listener runs, so a listener that calls
                // getCurrentColor already sees the tapped colour.
                pick(position);
                if (listener != null) {
                    listener.notifyValue(position, colors.get(position));
                }
            });
            // Zero width with weight 1 shares the row equally among the swatches.
            addView(swatch, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // With KEEP_CURRENT_PICK, an old pick of 7 on a new list of 5 colours becomes min(7, 4) =
        // 4, and no pick (-1) becomes 0. An empty list gives min(0, -1) = -1, so nothing is
        // picked.
        pick(index != KEEP_CURRENT_PICK ? index : Math.min(Math.max(pickedIndex, 0), colors.size() - 1));
    }

    private void pick(int index) {
        pickedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            // Only the picked swatch is marked selected; an index outside the row marks none.
            getChildAt(i).setSelected(i == index);
        }
    }

    public int getCurrentColor() {
        // Returns 0 when there is no valid pick, for example while pickedIndex is -1.
        return pickedIndex >= 0 && pickedIndex < colors.size() ? colors.get(pickedIndex) : 0;
    }
}
