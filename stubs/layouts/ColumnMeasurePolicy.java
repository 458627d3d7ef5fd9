package layouts;

import android.widget.LinearLayout;

import measure.MeasurePolicy;

/**
 * Stand-in for the Compose column measure policy: children stacked vertically with a gravity.
 */
public final class ColumnMeasurePolicy implements MeasurePolicy {
    public final int gravity;

    public ColumnMeasurePolicy(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void applyTo(LinearLayout layout) {
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(this.gravity);
    }
}
