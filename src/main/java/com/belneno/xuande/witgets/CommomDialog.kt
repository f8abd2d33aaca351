/*
 * Builds a confirm dialog entirely in code: a title, the content text, a one-pixel divider, and a
 * row with a cancel button and a confirm button, all sized in dp. Call setTitle before the dialog
 * is first shown, because onCreate reads the title only while it builds the views. A tap on either
 * button goes to OnCloseListener, with confirm false or true, and the listener then decides
 * whether to dismiss. Without a listener, either button simply dismisses the dialog.
 */
package com.belneno.xuande.witgets

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.belneno.xuande.base.App

/**
 * 确认对话框：标题、内容、取消/确定，结果交给OnCloseListener
 */
class CommomDialog(
    context: Context,
    themeResId: Int,
    private val content: String,
    private val listener: OnCloseListener?
) : Dialog(context, themeResId) {

    private var title: String? = null

    interface OnCloseListener {
        fun onClick(dialog: Dialog?, confirm: Boolean)
    }

    fun setTitle(title: String): CommomDialog {
        this.title = title
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tap outside the dialog does not close it; the back key is left as it is.
        setCanceledOnTouchOutside(false)
        val dp = context.resources.displayMetrics.density
        val pad = (16 * dp).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        val tvTitle = TextView(context)
        tvTitle.textSize = 18f
        tvTitle.setTextColor(Color.parseColor("#333333"))
        tvTitle.gravity = Gravity.CENTER
        tvTitle.setPadding(pad, pad, pad, 0)
        // If setTitle was never called, the title is null and the default heading is shown.
        tvTitle.text = title ?: "提示"
        root.addView(tvTitle)
        val tvContent = TextView(context)
        tvContent.textSize = 15f
        tvContent.setTextColor(Color.parseColor("#333333"))
        tvContent.gravity = Gravity.CENTER
        tvContent.setPadding(pad, pad, pad, pad)
        tvContent.text = content
        root.addView(tvContent)
        val line = View(context)
        line.setBackgroundColor(Color.parseColor("#DDDDDD"))
        root.addView(line, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        val buttons = LinearLayout(context)
        buttons.orientation = LinearLayout.HORIZONTAL
        val cancel = TextView(context)
        cancel.text = "取消"
        cancel.setTextColor(Color.parseColor(App.tvColorUnSelect))
        val submit = TextView(context)
        submit.text = "确定"
        // The confirm colour follows App.user_school_color: only the value "1" picks
        // App.tvColorRed, and any other value, including an empty one, picks App.tvColorOld.
        submit.setTextColor(Color.parseColor(if (App.user_school_color == "1") App.tvColorRed else App.tvColorOld))
        for (tv in arrayOf(cancel, submit)) {
            tv.textSize = 16f
            tv.gravity = Gravity.CENTER
            // A width of 0 with weight 1 splits the row evenly between the two buttons, and each
            // is 48dp high.
            buttons.addView(tv, LinearLayout.LayoutParams(0, (48 * dp).toInt(), 1f))
        }
        root.addView(buttons)
        // The content is 80% of the screen width, e.g. 864px on a 1080px screen, and as tall as
        // its views need.
        setContentView(root, ViewGroup.LayoutParams((context.resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))
        cancel.setOnClickListener {
            if (listener != null) listener.onClick(this, false) else dismiss()
        }
        submit.setOnClickListener {
            if (listener != null) listener.onClick(this, true) else dismiss()
        }
    }
}
