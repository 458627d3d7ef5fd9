package com.qtalk.recyclerviewfastscroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for the fast scroller view: a track with a draggable handle that follows the list's
 * scroll position. u0 is the manually summed scroll offset; o0 and a0 mark a handle drag in progress.
 */
public class RecyclerViewFastScroller extends FrameLayout {
   public final View trackView;
   public final ImageView handleImageView;
   public boolean o0;
   public boolean a0;
   public int u0;
   public boolean calculateScrollPositionManually;
   public int fullContentHeight;
   public long handleVisibilityDuration = 1000L;

   public RecyclerViewFastScroller(Context context) {
      this(context, null);
   }

   public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.trackView = new View(context);
      this.handleImageView = new ImageView(context);
      addView(this.trackView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      addView(this.handleImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
   }

   /** Shows or hides view. */
   public static void d(View view, boolean visible) {
      view.setVisibility(visible ? VISIBLE : INVISIBLE);
   }

   /** The handle's length along the track. */
   public static int b(RecyclerViewFastScroller scroller) {
      return scroller.handleImageView.getHeight();
   }

   /** Moves the handle to position (pixels along the track). */
   public void e(float position) {
      this.handleImageView.setY(position);
   }
}
