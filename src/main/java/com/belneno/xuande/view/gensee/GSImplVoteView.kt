/*
 * Vote view that calls its optional listener with true each time a child view is added, so the
 * screen can switch to the vote tab; before setListener, additions pass silently.
 */
package com.belneno.xuande.view.gensee

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.gensee.view.GSVoteView

/**
 * 投票区：有投票内容加入时通知界面（true）切到投票tab
 */
class GSImplVoteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GSVoteView(context, attrs) {

    private var listener: ((Boolean) -> Unit)? = null

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        listener?.invoke(true)
    }
}
