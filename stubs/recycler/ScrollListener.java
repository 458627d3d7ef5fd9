package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for RecyclerView.OnScrollListener: told each scroll of the list by dx, dy. */
public abstract class ScrollListener {
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
   }
}
