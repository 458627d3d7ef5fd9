package com.qtalk.recyclerviewfastscroller;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.fastscroll.HandleHideCoroutineKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Stand-in for the fast scroller view: a track with a draggable handle (a plain bar) that follows
 * the list's scroll position, scrolls the attached list while it is dragged and hides once
 * handleVisibilityDuration has passed after a move. scrollOffset is the manually summed scroll offset;
 * isEngaged and isFastScrolling mark a handle drag in progress.
 */
public class RecyclerViewFastScroller extends FrameLayout {
   public final View trackView;
   public final ImageView handleImageView;
   public boolean isEngaged;
   public boolean isFastScrolling;
   public int scrollOffset;
   public boolean calculateScrollPositionManually;
   public int fullContentHeight;
   public long handleVisibilityDuration = 1000L;
   private RecyclerView recyclerView;
   private Job hideJob;

   public RecyclerViewFastScroller(Context context) {
      this(context, null);
   }

   public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.trackView = new View(context);
      this.handleImageView = new ImageView(context);
      this.handleImageView.setImageDrawable(new ColorDrawable(Color.GRAY));
      addView(this.trackView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      addView(this.handleImageView, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(48 * getResources().getDisplayMetrics().density)));
   }

   /** Lets handle drags scroll recyclerView. */
   public void attachFastScrollerToRecyclerView(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   /** Shows or hides view. */
   public static void setVisible(View view, boolean visible) {
      view.setVisibility(visible ? VISIBLE : INVISIBLE);
   }

   /** The handle's length along the track. */
   public static int handleLength(RecyclerViewFastScroller scroller) {
      return scroller.handleImageView.getHeight();
   }

   /** Moves the handle to position (pixels along the track) and hides it again after a while. */
   public void moveHandleTo(float position) {
      this.handleImageView.setY(position);
      if (!this.isEngaged) {
         hideLater();
      }
   }

   /** A drag that starts on the shown handle moves it along the track and scrolls the list to match. */
   @Override
   public boolean onTouchEvent(MotionEvent event) {
      float y = event.getY();
      switch (event.getActionMasked()) {
         case MotionEvent.ACTION_DOWN:
            if (this.recyclerView == null || this.handleImageView.getVisibility() != VISIBLE
                  || y < this.handleImageView.getY() || y > this.handleImageView.getY() + handleLength(this)) {
               return false;
            }
            this.isEngaged = true;
            this.isFastScrolling = true;
            if (this.hideJob != null) {
               this.hideJob.cancel(null);
            }
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
         case MotionEvent.ACTION_MOVE:
            float track = getHeight() - handleLength(this);
            float position = Math.max(0, Math.min(y - handleLength(this) / 2f, track));
            moveHandleTo(position);
            int scrollable = this.recyclerView.computeVerticalScrollRange() - this.recyclerView.computeVerticalScrollExtent();
            this.recyclerView.scrollBy(0, Math.round(scrollable * position / track) - this.recyclerView.computeVerticalScrollOffset());
            return true;
         case MotionEvent.ACTION_UP:
         case MotionEvent.ACTION_CANCEL:
            this.isEngaged = false;
            this.isFastScrolling = false;
            hideLater();
            return true;
         default:
            return true;
      }
   }

   /** Runs the handle's hide coroutine on the main thread, replacing one still waiting. */
   private void hideLater() {
      if (this.hideJob != null) {
         this.hideJob.cancel(null);
      }
      this.hideJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, (scope, continuation) -> HandleHideCoroutineKt.hideHandleAfterDelay(this, continuation));
   }
}
