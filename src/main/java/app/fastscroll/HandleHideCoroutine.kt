package app.fastscroll

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import kotlinx.coroutines.delay

// Hides the fast scroller handle once the visibility duration has passed
suspend fun RecyclerViewFastScroller.hideHandleAfterDelay() {
    // If the coroutine is cancelled during the delay, the handle stays visible.
    delay(handleVisibilityDuration)
    RecyclerViewFastScroller.setVisible(handleImageView, false)
}
