/*
 * Finishes a scroll to a target list item. The caller sets the three fields and adds this
 * listener. Once the target shows below the first visible row, it is moved to the top and the
 * listener removes itself.
 */
package com.telberex.commonutil.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 *     @desc : recyclerView 滚动到固定位置
 */
class SmoothScrollListener : RecyclerView.OnScrollListener() {
    /**
     * Shared with the caller; lateinit, so it and layoutManager must be set before the first
     * scroll event.
     */
    lateinit var isScrollPending: Ref.BooleanRef
    var targetPosition ://滑动的目标位置
            Int = 0
    lateinit var layoutManager ://recyclerView的 linearLayoutManager
            LinearLayoutManager

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (isScrollPending.element || newState == RecyclerView.SCROLL_STATE_IDLE) {
            /*
            监听是否滑到了目标位置，滑到后把目标项滚到顶部并停止监听滑动*/
            val firstVisibleItem =
                layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem =
                layoutManager.findLastVisibleItemPosition()
            // For first visible 3 and last 8, target 5 counts but target 3 does not, because the
            // first visible row is excluded.
            val isTargetExists =
                targetPosition <= lastVisibleItem && firstVisibleItem + 1 <= targetPosition
            if (isTargetExists) {
                val targetView: View? =
                    layoutManager.findViewByPosition(targetPosition)
                recyclerView.scrollBy(
                    0,
                    targetView?.top ?: 0
                )
                recyclerView.removeOnScrollListener(this)
            }
            isScrollPending.element = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }
}
