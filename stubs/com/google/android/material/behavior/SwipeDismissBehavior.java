package com.google.android.material.behavior;

import android.view.View;

/** Stand-in for Material's swipe-to-dismiss behavior: which views may be swiped away and in which direction. */
public class SwipeDismissBehavior {
    /** Swipe direction: 0 start to end, 1 end to start, 2 any. */
    public int swipeDirection = 2;

    /** Whether the view may be swiped away. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
