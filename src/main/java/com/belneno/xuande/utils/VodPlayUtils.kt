/*
 * Opens a replay in three asynchronous steps chained through the VodSite listener. getVodObject
 * resolves the number and token to a vodId, onVodObject asks for chat page 0, and onChatHistory
 * stores that page and launches the player. The player screen opens only from onChatHistory, after
 * the first chat page has arrived. onVodErr reports failure with a retry toast.
 */
package com.belneno.xuande.utils

import android.app.Activity
import android.content.Intent
import com.gensee.common.ServiceType
import com.gensee.entity.ChatMsg
import com.gensee.entity.InitParam
import com.gensee.entity.QAMsg
import com.gensee.entity.VodObject
import com.gensee.vod.VodSite
import com.belneno.xuande.base.App
import com.belneno.xuande.data.LiveData
import com.belneno.xuande.view.activity.VodPlayActivity

/**
 * 回放入口：number + token 换取 vodId，取讨论区第一页放进 LiveData.chatListData（App.pageIndexTag 记下
 * 是否还有下一页），再打开 VodPlayActivity。
 */
class VodPlayUtils(private val activity: Activity) {

    fun initVodPlay(number: String?, token: String?, name: String?, timetableId: String?, stageId: String?, bar: String?) {
        val initParam = InitParam()
        initParam.domain = App.domain
        initParam.number = number
        // The token is sent as the join password, and the viewer's nickname comes from
        // App.user_true_name.
        initParam.setJoinPwd(token)
        initParam.nickName = App.user_true_name
        initParam.serviceType = ServiceType.TRAINING
        val vodSite = VodSite(activity)
        vodSite.setVodListener(object : VodSite.OnVodListener {
            override fun onVodObject(vodId: String) {
                //讨论区第一页
                vodSite.getChatHistory(vodId, 0)
            }

            override fun onVodDetail(vodObject: VodObject) {
            }

            override fun onVodErr(errCode: Int) {
                ToastUtils.showToast("回放加载失败，请重试")
            }

            override fun onQaHistory(vodId: String, list: List<QAMsg>, pageIndex: Int, more: Boolean) {
            }

            override fun onChatHistory(vodId: String, list: MutableList<ChatMsg>?, pageIndex: Int, more: Boolean) {
                // VodPlayActivity 往这个列表里追加后续页，所以放一个新的可变列表
                App.pageIndexTag = more
                // Replaces the list with a fresh copy and turns a null page into an empty one; the
                // data is stored even when the activity is finishing.
                LiveData.chatListData.value = ArrayList(list ?: emptyList())
                // Skips the launch so that no player opens over a screen that is closing.
                if (activity.isFinishing) {
                    return
                }
                // All strings pass through as extras, so null arguments arrive as null extras.
                activity.startActivity(
                    Intent(activity, VodPlayActivity::class.java)
                        .putExtra("vodId", vodId)
                        .putExtra("title", name)
                        .putExtra("timetableId", timetableId)
                        .putExtra("stageId", stageId)
                        .putExtra("bar", bar)
                )
            }
        })
        vodSite.getVodObject(initParam)
    }
}
