/*
 * Calls onLoading with the item count and the last visible position when a scroll reaches the
 * final row of a list laid out by a LinearLayoutManager.
 */
package com.belneno.xuande.view.recyclerView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 滑到最后一条时回调onLoading(总条数, 最后可见条目)
 */
abstract class onLoadMoreListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val countItem = manager.itemCount
        val lastItem = manager.findLastVisibleItemPosition()
        // Only downward scrolls on a non-empty list count; with 20 items it fires while position
        // 19 is visible, once per scroll event.
        if (dy > 0 && countItem > 0 && lastItem == countItem - 1) {
            onLoading(countItem, lastItem)
        }
    }

    abstract fun onLoading(countItem: Int, lastItem: Int)
}
