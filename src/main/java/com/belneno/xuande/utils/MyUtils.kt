/*
 * Holds UI helpers: a one-second countdown that writes the remaining time into a TextView and
 * hides the view when it ends, a clipboard copy with a toast, and two theme switches. The theme
 * switches pick red or default drawables and colors based on App.user_school_color. The running
 * countdown is kept in timer, so whoever holds this MyUtils can cancel it later.
 */
package com.belneno.xuande.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.belneno.xuande.R
import com.belneno.xuande.base.App.Companion.tvColorOld
import com.belneno.xuande.base.App.Companion.tvColorRed
import com.belneno.xuande.base.App.Companion.user_school_color

class MyUtils {
    var timer: CountDownTimer? = null

    /**
     * time is the total duration in milliseconds. onTick fires about every 1000 ms with the
     * remaining milliseconds, so time 900000 passes roughly 900000 on the first tick. The started
     * timer is both stored in timer and returned.
     */
    fun setCountDown(tv: TextView, time: Long): CountDownTimer? {
        timer = object : CountDownTimer(time, 1000L) {
            @SuppressLint("SetTextI18n")
            override fun onTick(countDown: Long) {
                val gapTime = TimeUtils.getGapTime(countDown)
                tv.text = "${gapTime}后自动取消"
            }

            override fun onFinish() {
                // The label is hidden, not cleared, so a caller that reuses tv must make it
                // visible again.
                tv.visibility = View.GONE
            }
        }.start()
        return timer
    }

    fun copy(activity: Activity, string: String?) {
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is a fixed literal; only the text is what gets pasted.
        val mClipData = ClipData.newPlainText("Label", string)
        cm.setPrimaryClip(mClipData)
        ToastUtils.showToast("已复制到剪切板")
    }

    /**
     * Only the exact string "1" selects the red set, and any other value, including null, selects
     * the default set. tvTag 0 sets the text color and 1 sets a background; ivTag 1 to 6 picks one
     * image. Any other tag value leaves that view untouched, so a caller can pass an unused tag to
     * skip a view.
     */
    fun setViewColor(tv: TextView?, iv: ImageView?, ac: Activity, ivTag: Int, tvTag: Int) {
        if (user_school_color == "1") {
            when (tvTag) {
                0 -> tv?.setTextColor(Color.parseColor(tvColorRed))
                1 -> tv?.setBackgroundResource(R.drawable.shape_jx_red)
            }
            when (ivTag) {
                1 -> Picasso.with(ac).load(R.mipmap.bg_red).into(iv)
                2 -> Picasso.with(ac).load(R.mipmap.no_class_red).into(iv)
                3 -> Picasso.with(ac).load(R.mipmap.home_botton_red).into(iv)
                4 -> Picasso.with(ac).load(R.mipmap.xxjl_red).into(iv)
                5 -> Picasso.with(ac).load(R.mipmap.my_course_red).into(iv)
                6 -> Picasso.with(ac).load(R.mipmap.me_red).into(iv)
            }
        } else {
            when (tvTag) {
                0 -> tv?.setTextColor(Color.parseColor(tvColorOld))
                1 -> tv?.setBackgroundResource(R.drawable.shape_jx_blue)
            }
            when (ivTag) {
                1 -> Picasso.with(ac).load(R.mipmap.bg1).into(iv)
                2 -> Picasso.with(ac).load(R.mipmap.no_class).into(iv)
                3 -> Picasso.with(ac).load(R.mipmap.home_buttom).into(iv)
                4 -> Picasso.with(ac).load(R.mipmap.xxjl).into(iv)
                5 -> Picasso.with(ac).load(R.mipmap.my_course).into(iv)
                6 -> Picasso.with(ac).load(R.mipmap.me).into(iv)
            }
        }
    }

    /**
     * Applies the same theme rule as the other overload to a button background and an optional row
     * background. When rlItemHome is null, only bt changes.
     */
    fun setViewColor(bt: TextView, rlItemHome: RelativeLayout?, context: Context) {
        if (user_school_color == "1") {
            bt.background = context.resources.getDrawable(R.drawable.home_xrv_button_red)
            rlItemHome?.background =
                context.resources.getDrawable(R.drawable.item_home_xrv_red)
        } else {
            bt.background = context.resources.getDrawable(R.drawable.home_xrv_button)
            rlItemHome?.background =
                context.resources.getDrawable(R.drawable.item_home_xrv)
        }
    }
}
