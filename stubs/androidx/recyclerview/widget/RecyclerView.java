package androidx.recyclerview.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import recycler.ScrollListener;

/**
 * Stand-in for RecyclerView: a vertical list that creates and binds a holder for every item of its
 * adapter at once and shows their item views as its children, each at its own height; it scrolls
 * within its content with a finger drag and scrollBy.
 */
public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private Object layoutManager;
    public final java.util.ArrayList<ScrollListener> scrollListeners = new java.util.ArrayList<>();
    private int lastY;
    private boolean dragging;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public Adapter getAdapter() {
        return this.adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached = this;
        }
        scrollTo(0, 0);
        rebind();
    }

    public Object getLayoutManager() {
        return this.layoutManager;
    }

    public void setLayoutManager(Object layoutManager) {
        // The manager is stored but never read, so rows are always vertical; RecyclerView lays out
        // through its manager.
        this.layoutManager = layoutManager;
    }

    public void addOnScrollListener(ScrollListener listener) {
        this.scrollListeners.add(listener);
    }

    /** Measures each row at its own height; the list itself is no taller than it may be. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), resolveSize(getMeasuredHeight(), heightMeasureSpec));
    }

    /** Scrolls by dy within the content and tells the scroll listeners the distance scrolled. */
    @Override
    public void scrollBy(int dx, int dy) {
        // dx is ignored and the result is clamped to 0 through range minus height. For example,
        // with range 1000, height 400, scrollY 550 and dy 100, the list scrolls 50 and the
        // listeners hear 50.
        int scrolled = Math.max(0, Math.min(getScrollY() + dy, computeVerticalScrollRange() - getHeight())) - getScrollY();
        if (scrolled == 0) {
            return;
        }
        super.scrollBy(0, scrolled);
        for (ScrollListener listener : new java.util.ArrayList<>(this.scrollListeners)) {
            listener.onScrolled(this, 0, scrolled);
        }
    }

    /** Takes the touch from the rows once the finger moves further than the touch slop. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.lastY = Math.round(event.getY());
            this.dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getY() - this.lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            this.dragging = true;
        }
        return this.dragging;
    }

    /** A finger drag scrolls the list by the distance moved. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = Math.round(event.getY());
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // There is no fling on release, unlike RecyclerView.
            scrollBy(0, this.lastY - y);
        }
        this.lastY = y;
        return true;
    }

    /** The height of all items (the content length). */
    @Override
    public int computeVerticalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            range += getChildAt(i).getHeight();
        }
        return Math.max(range, getHeight());
    }

    @Override
    public int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return getWidth();
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return getWidth();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    /** Creates and binds one holder per item again. */
    void rebind() {
        // Every item gets a fresh holder with no recycling, unlike RecyclerView, which binds only
        // the visible items.
        removeAllViews();
        if (this.adapter == null) {
            return;
        }
        for (int position = 0; position < this.adapter.getItemCount(); position++) {
            ViewHolder holder = this.adapter.onCreateViewHolder(this, this.adapter.getItemViewType(position));
            holder.position = position;
            this.adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    /** The holder of the item shown at position, or null when no child shows it. */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            Object tag = getChildAt(i).getTag(ViewHolder.TAG_KEY);
            if (tag instanceof ViewHolder && ((ViewHolder) tag).position == position) {
                return (ViewHolder) tag;
            }
        }
        return null;
    }

    /** Stand-in for RecyclerView.Adapter: makes and binds the holders of its items. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView attached;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        /** Rebuilds the attached list from the current items. */
        public final void notifyDataSetChanged() {
            if (this.attached != null) {
                this.attached.rebind();
            }
        }
    }

    /** Stand-in for RecyclerView.ViewHolder: an item view and the adapter position it shows. */
    public abstract static class ViewHolder {
        static final int TAG_KEY = 0x7f0b0fff;
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            itemView.setTag(TAG_KEY, this);
        }
    }
}
