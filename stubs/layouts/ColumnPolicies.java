package layouts;

import app.runtime.Composer;

/**
 * Stand-in for the Compose column policy factory.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** A vertical policy with alignment (an Android Gravity value). */
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int flags) {
        // The arrangement is ignored, whereas Compose's columnMeasurePolicy uses it to space the
        // children.
        return new ColumnMeasurePolicy(alignment instanceof Integer ? (Integer) alignment : 0);
    }
}
