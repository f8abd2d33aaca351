/*
 * A title bar that creates its own children in code: a back arrow on the left and a centred title
 * limited to one line. The first title comes from the layout's android:text attribute, and
 * setTitle or centerTitle can replace it later. Tapping the arrow finishes the Activity that hosts
 * the view.
 */
package com.belneno.xuande.witgets

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * 标题栏：左侧返回（关闭所在Activity），中间标题
 */
class HeaderBar(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    val centerTitle: TextView = TextView(context)
    private val backIv: ImageView = ImageView(context)

    init {
        val dp = resources.displayMetrics.density
        // A background or minimum height set in the layout is kept; the white fill and 44dp apply
        // only when they are missing.
        if (background == null) {
            setBackgroundColor(Color.WHITE)
        }
        if (minimumHeight == 0) {
            minimumHeight = (44 * dp).toInt()
        }
        val backParams = LayoutParams((44 * dp).toInt(), (44 * dp).toInt())
        backParams.addRule(ALIGN_PARENT_LEFT)
        backParams.addRule(CENTER_VERTICAL)
        backIv.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        backIv.setColorFilter(Color.parseColor("#333333"))
        backIv.scaleType = ImageView.ScaleType.CENTER
        backIv.setOnClickListener {
            var c = getContext()
            // The view's context may wrap the Activity, so wrappers are unwrapped until an
            // Activity or a non-wrapper is reached; if no Activity is found, the tap does nothing.
            while (c is ContextWrapper && c !is Activity) {
                c = c.baseContext
            }
            (c as? Activity)?.finish()
        }
        addView(backIv, backParams)
        val titleParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        titleParams.addRule(CENTER_IN_PARENT)
        centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        centerTitle.setTextColor(Color.parseColor("#333333"))
        centerTitle.gravity = Gravity.CENTER
        centerTitle.maxLines = 1
        addView(centerTitle, titleParams)
        //布局里android:text为默认标题
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        // If the layout gives no android:text, getText returns null and the title starts empty.
        centerTitle.text = a.getText(0)
        a.recycle()
    }

    fun setTitle(title: String?) {
        centerTitle.text = title
    }
}
