package layouts;

import android.widget.LinearLayout;

import measure.MeasurePolicy;

/**
 * Stand-in for the Compose box measure policy: one child placed by an alignment gravity.
 */
public final class BoxMeasure {
    private BoxMeasure() {
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored, whereas Compose passes the box's minimum size on to
        // its child.
        int gravity = alignment instanceof Integer ? (Integer) alignment : 0;
        return layout -> {
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(gravity);
        };
    }
}
