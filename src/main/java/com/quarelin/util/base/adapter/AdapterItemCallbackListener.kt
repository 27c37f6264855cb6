/*
 * Callbacks for a row click and a row's check-state change, each with the position.
 */
package com.quarelin.util.base.adapter

/**
 * 列表项的回调：点击，以及选中状态的改变
 */
interface AdapterItemCallbackListener<T> {
    fun itemClick(item: T, position: Int)

    fun Callback(position: Int, isCheck: Boolean)
}
