package app.runtime;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.binding.Palette;
import app.binding.PaletteLocals;
import graphics.ColorConstants;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Compose UI's basic elements: shows composed texts, switches, checkboxes, buttons, icons and clickable rows as plain Android
 * views through Composer.startView; properties and listeners are set again on every pass so clicks
 * reach the newest callbacks.
 */
public final class ViewEmitter {
    private ViewEmitter() {
    }

    /** A text in the palette's content colour. */
    public static TextView text(Composer composer, CharSequence text) {
        TextView view = (TextView) composer.startView(1001, TextView::new);
        view.setTextColor(ColorConstants.toArgb(((Palette) composer.consume(PaletteLocals.current)).contentColor));
        if (!String.valueOf(text).equals(String.valueOf(view.getText()))) {
            view.setText(text);
        }
        composer.end(true);
        return view;
    }

    /** A switch showing checked; a click calls onCheckedChange(new value). */
    public static Switch switchView(Composer composer, boolean checked, Function1 onCheckedChange, boolean enabled) {
        Switch view = (Switch) composer.startView(1002, Switch::new);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setEnabled(enabled);
        view.setClickable(onCheckedChange != null);
        view.setTag(checked);
        view.setOnCheckedChangeListener(onCheckedChange == null ? null : (b, isChecked) -> changed(b, isChecked, onCheckedChange));
        composer.end(true);
        return view;
    }

    /** A checkbox showing checked; a click calls onCheckedChange(new value). */
    public static CheckBox checkBox(Composer composer, boolean checked, Function1 onCheckedChange, boolean enabled) {
        CheckBox view = (CheckBox) composer.startView(1003, CheckBox::new);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        // Clickability here does not follow onCheckedChange as it does in switchView; Compose's
        // Checkbox with a null onCheckedChange takes no clicks, while this view still toggles when
        // clicked.
        view.setEnabled(enabled);
        view.setTag(checked);
        view.setOnCheckedChangeListener(onCheckedChange == null ? null : (b, isChecked) -> changed(b, isChecked, onCheckedChange));
        composer.end(true);
        return view;
    }

    /** Tells the callback, then shows the composed value again (the callback's state decides). */
    private static void changed(CompoundButton button, boolean isChecked, Function1 onCheckedChange) {
        onCheckedChange.invoke(isChecked);
        button.setChecked((Boolean) button.getTag());
    }

    public static Button button(Composer composer, CharSequence label, Function0 onClick, boolean enabled) {
        Button view = (Button) composer.startView(1004, Button::new);
        view.setText(label);
        view.setEnabled(enabled);
        view.setOnClickListener(onClick == null ? null : v -> onClick.invoke());
        composer.end(true);
        return view;
    }

    /** An icon from a drawable resource (0 shows nothing). */
    public static ImageView icon(Composer composer, int resId, String description) {
        ImageView view = (ImageView) composer.startView(1005, ImageView::new);
        if (resId != 0) {
            view.setImageResource(resId);
        }
        view.setContentDescription(description);
        composer.end(true);
        return view;
    }

    /**
     * Opens a horizontal (or vertical) row; a click calls onClick when not null. A reused row drops the
     * gesture listener of its last modifiers. Emit the row's content, then call composer.end(true).
     */
    public static LinearLayout startRow(Composer composer, boolean vertical, Function0 onClick) {
        LinearLayout view = (LinearLayout) composer.startView(1006, RowLayout::new);
        view.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        view.setOnTouchListener(null);
        view.setOnClickListener(onClick == null ? null : v -> onClick.invoke());
        view.setClickable(onClick != null);
        return view;
    }
}
