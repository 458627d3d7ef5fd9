package app.runtime;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the Compose row's placement, used by ViewEmitter rows: a LinearLayout that, when its
 * horizontal children (none weighted) want more than its width, goes on with them on a new line,
 * each line's children centred on it, instead of leaving the last ones no width (and tall).
 */
public class RowLayout extends LinearLayout {
    /** Each child's left and top while the children are wrapped; null when laid out as one line. */
    private int[] lefts;
    private int[] tops;

    public RowLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        this.lefts = null;
        int room = MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        boolean bounded = getOrientation() == HORIZONTAL && MeasureSpec.getMode(widthSpec) != MeasureSpec.UNSPECIFIED;
        int wanted = 0;
        for (int i = 0; bounded && i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.weight > 0) {
                wanted = 0;
                break;
            }
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, MeasureSpec.makeMeasureSpec(room, MeasureSpec.AT_MOST), 0, heightSpec, 0);
                wanted += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
        }
        if (wanted <= room) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        // Wrapping onto new lines is this stub's own: Android's LinearLayout and Compose's Row
        // keep every child on one line. Wrapped lines centre their children vertically, whereas
        // Compose's Row puts them at the top unless told otherwise.
        this.lefts = new int[count];
        this.tops = new int[count];
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int lineStart = 0;
        for (int i = 0; i <= count; i++) {
            View child = i < count ? getChildAt(i) : null;
            if (child != null && child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child == null ? null : (LayoutParams) child.getLayoutParams();
            int width = child == null ? 0 : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            if (child == null || x > 0 && x + width > room) {
                // Closes the line: its children are centred on the line's height.
                for (int j = lineStart; j < i; j++) {
                    View placed = getChildAt(j);
                    LayoutParams placedLp = (LayoutParams) placed.getLayoutParams();
                    this.tops[j] = y + placedLp.topMargin + (lineHeight - placed.getMeasuredHeight() - placedLp.topMargin - placedLp.bottomMargin) / 2;
                }
                y += lineHeight;
                x = 0;
                lineHeight = 0;
                lineStart = i;
            }
            if (child != null) {
                this.lefts[i] = x + lp.leftMargin;
                x += width;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        // A row that had to wrap takes all the width it may have.
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), resolveSize(y + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (this.lefts == null) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int left = getPaddingLeft() + this.lefts[i];
                int top = getPaddingTop() + this.tops[i];
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }
}
