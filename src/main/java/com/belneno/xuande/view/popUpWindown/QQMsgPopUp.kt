/*
 * Positioned popup that shows one message string; the message is fixed at construction and written
 * into the layout's text view when onCreate runs.
 */
package com.belneno.xuande.view.popUpWindown

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.PositionPopupView
import com.belneno.xuande.R

/**
 * QQ消息弹框
 */
class QQMsgPopUp: PositionPopupView {

    val msg:String?

    constructor(context: Context,msg:String?): super(context) {
        this.msg = msg
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_qq_msg
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_qq_msg).text = msg
    }
}
