package com.belneno.xuande.view.gensee

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.gensee.view.IChatView

/**
 * 直播聊天区，交给Player.setGSChatView
 */
class GSImplChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IChatView
