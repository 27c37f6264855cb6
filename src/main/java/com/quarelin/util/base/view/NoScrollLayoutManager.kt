/*
 * Returning false from canScrollVertically leaves vertical scrolling of the grid to an enclosing
 * parent.
 */
package com.quarelin.util.base.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 不自行滚动的网格布局（由外层滚动）
 */
class NoScrollLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean = false
}
