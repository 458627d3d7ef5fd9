/*
 * Updates a scrollbar overlay from RecyclerView scroll events; kind chooses one of two
 * implementations and target holds the matching scroller object. Kind 0 drives a
 * RecyclerViewFastScroller: it reads range, extent and offset for the layout's orientation, hides
 * or shows the handle, and moves it in proportion to the offset. Any other kind drives a
 * FastScrollbar: it decides whether each axis needs a thumb, sizes and centres the thumbs, and
 * switches the bar's state between 0 and 1. The kind 0 path requires a LinearLayoutManager and
 * throws for any orientation other than horizontal or vertical.
 */
package app.fastscroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import recycler.ScrollListener
import recycler.FastScrollbar
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import kotlin.math.min

class FastScrollListener(
    val kind: Int,
    val target: Any?
) : ScrollListener() {
    /**
     * RecyclerView calls this after each scroll, with dx and dy the pixel deltas since the
     * previous call.
     */
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                val scroller = target as RecyclerViewFastScroller
                // When the scroller reports that it is both engaged and fast scrolling, the event
                // is ignored, leaving the offset and the handle untouched.
                if ((scroller.isEngaged) && scroller.isFastScrolling) return

                // scrollOffset accumulates dy before the fits-on-screen return below, so the manual offset
                // keeps tracking while the handle is hidden.
                scroller.scrollOffset += dy
                
                // Calculate scroll metrics based on orientation 
                val (contentLength, scrollViewLength, offset) = when ((rv.layoutManager as LinearLayoutManager).orientation) {
                    LinearLayoutManager.HORIZONTAL -> {
                        Triple(
                            rv.computeHorizontalScrollRange(),
                            rv.computeHorizontalScrollExtent(),
                            rv.computeHorizontalScrollOffset()
                        )
                    }
                    LinearLayoutManager.VERTICAL -> {
                        // With manual calculation, the range comes from fullContentHeight and the
                        // offset from the accumulated scrollOffset, instead of the RecyclerView's
                        // own values.
                        if (scroller.calculateScrollPositionManually) {
                            Triple(scroller.fullContentHeight, rv.computeVerticalScrollExtent(), scroller.scrollOffset)
                        } else {
                            Triple(
                                rv.computeVerticalScrollRange(),
                                rv.computeVerticalScrollExtent(),
                                rv.computeVerticalScrollOffset()
                            )
                        }
                    }
                    else -> throw IllegalStateException("The orientation of the LinearLayoutManager should be horizontal or vertical")
                }

                // Hide fast scroller when there's no more views to scroll
                if (scrollViewLength >= contentLength) {
                    // Only a horizontal scroll with nonzero dx hides and disables the handle here;
                    // a vertical list that fits keeps its handle as it is, but the method still
                    // returns.
                    if (dx != 0 && (rv.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.HORIZONTAL) {
                        RecyclerViewFastScroller.setVisible(scroller.handleImageView, false)
                        scroller.trackView.isEnabled = false
                        scroller.handleImageView.isEnabled = false
                    }
                    return
                }

                // The handle is shown and enabled only for vertical scrolls, so in a horizontal
                // list a handle hidden above is never shown again here.
                if (dy != 0 && (rv.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.VERTICAL) {
                    // Show fast scroller
                    RecyclerViewFastScroller.setVisible(scroller.handleImageView, true)
                    scroller.handleImageView.isEnabled = true
                    scroller.trackView.isEnabled = true
                }

                // Scroll the fast scroller with the scroll view's
                val scrollableArea = scrollViewLength - RecyclerViewFastScroller.handleLength(scroller)
                // The return above guarantees contentLength > scrollViewLength, so this divisor is
                // positive. For example, range 2000, extent 500 and offset 750 give 0.5. If handleLength
                // returns 100, the area is 400 and the position is 200.
                val proportion = offset.toFloat() / (contentLength - scrollViewLength).toFloat()
                val position = scrollableArea * proportion

                // The handle moves only when the delta on the layout's own axis is nonzero, so an
                // event with zero deltas leaves it in place.
                val verticalScrollIsTriggered = dy != 0 &&
                        (rv.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.VERTICAL
                val horizontalScrollIsTriggered = dx != 0 &&
                        (rv.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.HORIZONTAL
                
                if (verticalScrollIsTriggered || horizontalScrollIsTriggered) {
                    scroller.moveHandleTo(position)
                }
            }
            else -> {
                val scrollbar = target as FastScrollbar
                val offsetX = rv.computeHorizontalScrollOffset()
                val offsetY = rv.computeVerticalScrollOffset()
                val minimumRange = scrollbar.scrollbarMinimumRange
                val verticalRange = scrollbar.recyclerView.computeVerticalScrollRange()
                val height = scrollbar.recyclerViewHeight
                // A vertical thumb is needed when the content is longer than the view and the view
                // is at least scrollbarMinimumRange tall; the horizontal check below applies the
                // same rule to width.
                scrollbar.needVerticalScrollbar = (verticalRange - height > 0 && height >= minimumRange)
                val horizontalRange = scrollbar.recyclerView.computeHorizontalScrollRange()
                val width = scrollbar.recyclerViewWidth
                scrollbar.needHorizontalScrollbar = (horizontalRange - width > 0 && width >= minimumRange)
                val needVertical = scrollbar.needVerticalScrollbar
                val needHorizontal = scrollbar.needHorizontalScrollbar
                if (needVertical || needHorizontal) {
                    if (needVertical) {
                        val h = height.toFloat()
                        // The thumb centre maps the middle of the visible window onto the view.
                        // For example, height 500, range 2000 and offset 750 give (250 + 750) *
                        // 500 / 2000 = 250, and the thumb height is min(500, 250000 / 2000) = 125.
                        scrollbar.verticalThumbCenterY = (((h / 2.0f) + offsetY.toFloat()) * h / verticalRange.toFloat()).toInt()
                        scrollbar.verticalThumbHeight = min(height, (height * height) / verticalRange)
                    }
                    if (needHorizontal) {
                        val w = width.toFloat()
                        scrollbar.horizontalThumbCenterX = (((w / 2.0f) + offsetX.toFloat()) * w / horizontalRange.toFloat()).toInt()
                        // Integer division truncates the thumb width, and min caps it at the view
                        // width.
                        scrollbar.horizontalThumbWidth = min(width, (width * width) / horizontalRange)
                    }
                    val state = scrollbar.state
                    // Only states 0 and 1 are set to 1; any other state is left unchanged.
                    if (state == 0 || state == 1) {
                        scrollbar.setState(1)
                    }
                } else if (scrollbar.state != 0) {
                    // When no axis needs a thumb, the state is set to 0 unless it is already 0.
                    scrollbar.setState(0)
                }
            }
        }
    }
}
