/*
 * On every global layout pass, sets the first child of a content view to the bottom of the visible
 * window frame.
 */
package com.belneno.xuande.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * 透明导航栏时，让内容区的高度随可见区域变化，不被导航栏遮住。
 */
object NavigationBarUtil {

    @JvmStatic
    fun assistActivity(content: View?) {
        // Returns without adding a listener when content is null, is not a ViewGroup, or has no
        // children.
        val child = (content as? ViewGroup)?.getChildAt(0) ?: return
        var previous = 0
        content.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            child.getWindowVisibleDisplayFrame(r)
            val usable = r.bottom
            val lp = child.layoutParams
            if (usable > 0 && usable != previous && lp != null) {
                lp.height = usable
                child.requestLayout()
                previous = usable
            }
        }
    }
}
