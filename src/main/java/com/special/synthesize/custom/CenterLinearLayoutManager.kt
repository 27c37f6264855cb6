/*
 * LinearLayoutManager whose smooth scroll uses a custom scroller. For horizontal lists, the
 * scroller tries to bring the target item to the middle of the visible area but stops short at
 * either end of the content. The caller must push the item count in through setItemCount before
 * scrolling, because the scroller uses it to work out how much content lies past the target. The
 * count defaults to 0.
 */
package com.special.synthesize.custom

import android.content.Context
import android.view.View
import android.view.animation.PathInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean)
    : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Read only when a smooth scroll starts; nothing here syncs it with the adapter.
     */
    private var mItemCount:Int = 0

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val linearSmoothScroller = CenterLinearSmoothScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        linearSmoothScroller.itemCount = mItemCount
        startSmoothScroll(linearSmoothScroller)
    }

    fun setItemCount(itemCount:Int){
        mItemCount = itemCount
    }

    class CenterLinearSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

        val interpolator = PathInterpolator(0.15f, 0.25f, 0.15f, 1f)

        var itemCount = 0

        /**
         * Overrides without calling super. When dy is 0, no correction is applied, and the scroll
         * ends wherever the target was found.
         */
        override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
            val layoutManager = layoutManager
            // Despite its name, dy is a horizontal offset. It stays 0 for vertical layouts.
            val dy = if (layoutManager == null ||
                    !layoutManager.canScrollHorizontally()) {
                0//布局管理器为null或者不能水平滚动，不需要计算偏移量
            } else {
                val layoutParams = targetView.layoutParams as RecyclerView.LayoutParams
                // top and bottom are the item's left and right edges, including decorations and
                // margins, so bottom - top is the item width w.
                val top = layoutManager.getDecoratedLeft(targetView) - layoutParams.leftMargin
                val bottom = layoutManager.getDecoratedRight(targetView) + layoutParams.rightMargin
                val start = layoutManager.paddingLeft
                val end: Int = layoutManager.width - layoutManager.paddingRight
                val childCenter =
                    ((bottom - top).toFloat() / 2f).toInt() + top

                // targetCenter is half the inner width. childCenter is measured from the
                // RecyclerView's left edge.
                val targetCenter = (((end - start).toFloat()) / 2f).toInt()
                // Assumes every item has the target's width: this is the target's center measured
                // from the start of the content. For example, w = 100 and targetPosition = 3 give
                // 350.
                val targetStart = targetPosition * (bottom - top) + ((bottom - top).toFloat() / 2f).toInt()
                // Distance from that center to the end of the content. With itemCount 10, that is
                // 1000 - 350 = 650.
                val backCenter = (bottom - top) * itemCount - targetStart

                // Near the start, centering would overscroll, so the child only moves until its
                // center is targetStart from the left. For example, targetCenter 500, targetStart
                // 350 and childCenter 200 give dy 150.
                if (targetStart < targetCenter) {
                    if (childCenter >= targetStart)
                        0
                    else
                        targetStart - childCenter
                } else if (backCenter < targetCenter) {
                    // Near the end, the child shifts so that the space to the right of its center
                    // equals backCenter, keeping the last item at the right edge.
                    if (((end - start) - childCenter) >= backCenter)
                        0
                    else
                        (end - start) - childCenter - backCenter

                }else {
                    // Otherwise, the child's center is aligned with the middle of the inner width.
                    targetCenter - childCenter
                }
            }
            if (dy != 0)
                // Replaces the remaining scroll with a 300 ms move of -dy along x, using the
                // ease-out interpolator.
                action.update(-dy, 0, 300, interpolator)
        }
    }
}
