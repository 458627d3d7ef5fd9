package ui;

import android.view.View;

/** Stand-in for the line colour picker dialog's view binding: the shade picker and the icon preview. */
public final class LineColorPickerBinding {
    public final View picker;
    public final View imageView;

    public LineColorPickerBinding(View picker, View imageView) {
        this.picker = picker;
        this.imageView = imageView;
    }
}
