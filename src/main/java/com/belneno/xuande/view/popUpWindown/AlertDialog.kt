/*
 * Builds a rounded dialog in code with a title, a message, a divider and a two-button row.
 * builder() creates every view and must run before any setter, since the setters touch lateinit
 * fields. setGone() then hides everything, and each setter reveals only its own part. Both buttons
 * dismiss the dialog after their listener runs.
 */
package com.belneno.xuande.view.popUpWindown

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.belneno.xuande.base.App

/**
 * 提示对话框：标题、内容、取消/确定两个按钮。先builder()，再setGone()后按需设置
 */
class AlertDialog(private val context: Context?) {
    private lateinit var dialog: Dialog
    private lateinit var txtTitle: TextView
    private lateinit var txtMsg: TextView
    private lateinit var btnNeg: TextView
    private lateinit var btnPos: TextView
    /**
     * Track whether a button was set, so show() can add a default one.
     */
    private var showPosBtn = false
    private var showNegBtn = false

    fun builder(): AlertDialog {
        // A null context throws here.
        val ctx = context!!
        val dp = ctx.resources.displayMetrics.density
        val root = LinearLayout(ctx)
        root.orientation = LinearLayout.VERTICAL
        val bg = GradientDrawable()
        bg.setColor(Color.WHITE)
        // Corner and padding sizes scale with density: at density 3.0 the 8 dp corner is 24 px.
        bg.cornerRadius = 8 * dp
        root.background = bg
        txtTitle = TextView(ctx)
        txtTitle.textSize = 18f
        txtTitle.setTextColor(Color.parseColor("#333333"))
        txtTitle.gravity = Gravity.CENTER
        txtTitle.setPadding((16 * dp).toInt(), (16 * dp).toInt(), (16 * dp).toInt(), 0)
        root.addView(txtTitle)
        txtMsg = TextView(ctx)
        txtMsg.textSize = 15f
        txtMsg.setTextColor(Color.parseColor("#333333"))
        txtMsg.gravity = Gravity.CENTER
        txtMsg.setPadding((16 * dp).toInt(), (16 * dp).toInt(), (16 * dp).toInt(), (16 * dp).toInt())
        root.addView(txtMsg)
        val line = View(ctx)
        line.setBackgroundColor(Color.parseColor("#DDDDDD"))
        // A one-pixel divider spans the width between the message and the buttons.
        root.addView(line, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        val buttons = LinearLayout(ctx)
        buttons.orientation = LinearLayout.HORIZONTAL
        btnNeg = button(ctx, dp, Color.parseColor("#8C8C8C"))
        // The confirm text uses the red color when the school color value is "1" and the older
        // color otherwise; cancel stays gray.
        btnPos = button(ctx, dp, Color.parseColor(if (App.user_school_color == "1") App.tvColorRed else App.tvColorOld))
        // Width 0 with weight 1 splits the row equally, so an 864 px dialog gets two 432 px
        // buttons.
        buttons.addView(btnNeg, LinearLayout.LayoutParams(0, (48 * dp).toInt(), 1f))
        buttons.addView(btnPos, LinearLayout.LayoutParams(0, (48 * dp).toInt(), 1f))
        root.addView(buttons)
        dialog = Dialog(ctx)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog is 80 percent of the screen width, so a 1080 px screen gives 864 px.
        dialog.setContentView(root, ViewGroup.LayoutParams((ctx.resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))
        // A transparent window background lets the rounded drawable show its corners.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return this
    }

    private fun button(ctx: Context, dp: Float, color: Int): TextView {
        val tv = TextView(ctx)
        tv.textSize = 16f
        tv.gravity = Gravity.CENTER
        tv.setTextColor(color)
        // Minimum width is 80 dp, which is 240 px at density 3.0.
        tv.minWidth = (80 * dp).toInt()
        return tv
    }

    /**
     * 隐藏全部控件，之后设置了的才显示
     */
    fun setGone(): AlertDialog {
        txtTitle.visibility = View.GONE
        txtMsg.visibility = View.GONE
        btnNeg.visibility = View.GONE
        btnPos.visibility = View.GONE
        // The flags reset along with visibility, so a reused dialog gets the default button unless
        // a button is set again.
        showPosBtn = false
        showNegBtn = false
        return this
    }

    fun setTitle(title: String): AlertDialog {
        txtTitle.text = title
        txtTitle.visibility = View.VISIBLE
        return this
    }

    fun setMsg(msg: String): AlertDialog {
        txtMsg.text = msg
        txtMsg.visibility = View.VISIBLE
        return this
    }

    fun setNegativeButton(text: String, listener: View.OnClickListener?): AlertDialog {
        showNegBtn = true
        btnNeg.text = text
        btnNeg.visibility = View.VISIBLE
        btnNeg.setOnClickListener {
            // The listener may be null; the dialog closes after it in either case.
            listener?.onClick(it)
            dialog.dismiss()
        }
        return this
    }

    fun setPositiveButton(text: String, listener: View.OnClickListener?): AlertDialog {
        showPosBtn = true
        btnPos.text = text
        btnPos.visibility = View.VISIBLE
        btnPos.setOnClickListener {
            listener?.onClick(it)
            dialog.dismiss()
        }
        return this
    }

    fun show() {
        //未设置按钮时给一个确定
        if (!showPosBtn && !showNegBtn) {
            // With a null listener, the default button only closes the dialog.
            setPositiveButton("确定", null)
        }
        dialog.show()
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
