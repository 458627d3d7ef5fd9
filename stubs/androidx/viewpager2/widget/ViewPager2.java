package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Stand-in for ViewPager2: its pages are the item views of an adapter, held by an inner
 * RecyclerView (its first child); only the current page is shown, and page callbacks are told
 * each page change.
 */
public class ViewPager2 extends FrameLayout {
   public final RecyclerView recyclerView;
   private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();
   private int currentItem;

   public ViewPager2(Context context) {
      this(context, null);
   }

   public ViewPager2(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.recyclerView = new RecyclerView(context);
      addView(this.recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
   }

   public void setAdapter(RecyclerView.Adapter adapter) {
      this.recyclerView.setAdapter(adapter);
      setCurrentItem(this.currentItem);
   }

   public int getCurrentItem() {
      return this.currentItem;
   }

   /** Shows the page at item (clamped to the pages present), hides the others and tells the callbacks. */
   public void setCurrentItem(int item) {
      int count = this.recyclerView.getChildCount();
      // Clamps to the pages present: with 3 pages, item 5 gives 2, and with none it gives 0.
      this.currentItem = Math.max(0, Math.min(item, Math.max(0, count - 1)));
      for (int i = 0; i < count; i++) {
         this.recyclerView.getChildAt(i).setVisibility(i == this.currentItem ? VISIBLE : GONE);
      }
      // The callbacks hear every call, even with the page unchanged and on setAdapter; ViewPager2
      // skips an unchanged page.
      for (OnPageChangeCallback callback : new ArrayList<>(this.callbacks)) {
         callback.onPageSelected(this.currentItem);
      }
   }

   public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
      this.callbacks.add(callback);
   }

   /** Stand-in for ViewPager2.OnPageChangeCallback. */
   public abstract static class OnPageChangeCallback {
      public void onPageSelected(int position) {
      }
   }
}
