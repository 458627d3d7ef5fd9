package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView's built-in fast scroller: the thumb geometry of its list and its state
 * (0 hidden, 1 visible, 2 dragging).
 */
public class FastScrollbar {
   public final RecyclerView recyclerView;
   public final int scrollbarMinimumRange;
   public int recyclerViewWidth;
   public int recyclerViewHeight;
   public boolean needVerticalScrollbar;
   public boolean needHorizontalScrollbar;
   public int verticalThumbCenterY;
   public int verticalThumbHeight;
   public int horizontalThumbCenterX;
   public int horizontalThumbWidth;
   public int state;

   public FastScrollbar(RecyclerView recyclerView, int scrollbarMinimumRange) {
      this.recyclerView = recyclerView;
      this.scrollbarMinimumRange = scrollbarMinimumRange;
   }

   /** Moves to state and redraws the list. */
   public void setState(int state) {
      // Only stores the state and redraws, whereas RecyclerView's FastScroller.setState also shows
      // the scrollbar and schedules hiding it.
      this.state = state;
      this.recyclerView.invalidate();
   }
}
