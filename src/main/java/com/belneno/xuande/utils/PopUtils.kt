/*
 * Checks or clears a whole filter group at once, keeping App.selectMap keyed per option.
 */
package com.belneno.xuande.utils

import com.belneno.xuande.base.App
import com.belneno.xuande.model.PopupItemBean
import com.belneno.xuande.view.adapter.PopScreenAdapter

object PopUtils {

    /**
     * 全选/全不选一组筛选项：改每项的 select，同步 App.selectMap（键为 popTag + 位置），刷新该组。
     */
    @JvmStatic
    fun allSelect(list: List<PopupItemBean.DataBean>, select: Boolean, adapter: PopScreenAdapter, popTag: String) {
        for (i in list.indices) {
            list[i].isSelect = select
            if (select) {
                // Keys join the tag and the index, so tag "A" with three options writes A0, A1 and
                // A2; clearing removes those same keys.
                App.selectMap[popTag + i] = list[i]
            } else {
                App.selectMap.remove(popTag + i)
            }
        }
        adapter.notifyDataSetChanged()
    }
}
