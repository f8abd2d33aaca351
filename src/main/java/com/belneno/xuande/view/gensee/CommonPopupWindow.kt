/*
 * Wraps a caller's adapter in a white, full-width RecyclerView popup; closing it by any route
 * undoes window dimming.
 */
package com.belneno.xuande.view.gensee

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 底部列表弹窗（直播线路切换），关闭时恢复界面透明度
 */
class CommonPopupWindow(private val activity: Activity, adapter: RecyclerView.Adapter<*>) {

    val popupWindow: PopupWindow

    init {
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        recyclerView.setBackgroundColor(Color.WHITE)
        // Width matches the parent and height wraps the rows; focusable true lets the popup take
        // key input such as back.
        popupWindow = PopupWindow(
            recyclerView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // A background together with isOutsideTouchable makes a tap outside close the window.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupWindow.isOutsideTouchable = true
        popupWindow.setOnDismissListener {
            // Sets alpha back to 1 and clears FLAG_DIM_BEHIND, then reassigns the attributes so
            // the window applies the change.
            val lp = activity.window.attributes
            lp.alpha = 1f
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            activity.window.attributes = lp
        }
    }

    fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        popupWindow.showAtLocation(parent, gravity, x, y)
    }
}
