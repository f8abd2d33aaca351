/*
 * Hosts a live class session: it builds a Player, binds its vote, video, document, chat and
 * local-camera views, and joins with the token and number taken from the launching intent. Player
 * callbacks from OnPlayListener only post numbered messages to the handler, and the handler does
 * all the UI work, so most behaviour lives in the code-to-branch mapping inside handleMessage. The
 * flag threadTag and the rejoin runnable form a retry loop that joins again every five seconds
 * while the session has not started. controlTag and mBackgroundRunnable auto-hide the control bar.
 * The parallel lists peName and peID, filled by onIdcList, back the line-switch popup.
 */
package com.belneno.xuande.view.activity

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.gensee.common.ServiceType
import com.gensee.entity.BroadCastMsg
import com.gensee.entity.InitParam
import com.gensee.entity.LiveInfo
import com.gensee.entity.PayInfo
import com.gensee.entity.PingEntity
import com.gensee.entity.RewardResult
import com.gensee.player.OnPlayListener
import com.gensee.player.Player
import com.gensee.routine.UserInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.orhanobut.logger.Logger
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.base.BaseActivity
import com.belneno.xuande.databinding.ActivityPlayLiveBinding
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.model.LotteryBean
import com.belneno.xuande.utils.ToastUtils
import com.belneno.xuande.view.adapter.LivePlayRVAdapter
import com.belneno.xuande.view.gensee.CommonPopupWindow
import com.belneno.xuande.view.popUpWindown.AlertDialog
import java.io.IOException

/**
 * The activity is its own OnPlayListener: both join calls pass this as the listener, so every
 * session event arrives through the overrides below.
 */
class LivePlayActivity : BaseActivity<ActivityPlayLiveBinding>(), OnPlayListener {
    //直播播放模块=============================
    var mPlay: Player? = null
    private var initParam: InitParam? = null
    lateinit var loadingPopupView: LoadingPopupView//等待框
    var rollCallDialog: AlertDialog? = null
    var playStart = false
    private var mBackgroundRunnable: Runnable? = null
    /**
     * True while the video control bar is shown. showControl flips it, and both the auto-hide
     * runnable and message 101 read or clear it.
     */
    var controlTag = false
    var thread: Thread? = null
    private var rejoin: Runnable? = null
    /**
     * Guards the rejoin loop. Message 2 starts a rejoin thread only when this is false, and the
     * rejoin runnable clears it just before joining again, so at most one waiting rejoin exists at
     * a time.
     */
    var threadTag = false
    private var mLPadapter: LivePlayRVAdapter? = null
    private var linePopup //线路切换窗口
            : CommonPopupWindow? = null
    /**
     * Backing list for the line popup adapter; the tvGoodWeb click refills it from peName each
     * time the popup opens.
     */
    private val opList: ArrayList<String> = ArrayList()
    /**
     * Kept index-aligned with peID: entry i of each comes from the same PingEntity, and the
     * popup's click position indexes both lists.
     */
    private val peName: MutableList<String> = ArrayList()
    private val peID: MutableList<String> = ArrayList()
    private var popTag = 0
    private val videoTag = true
    /**
     * Read from the intent's "id" extra; message 103 only checks it for emptiness.
     */
    var courseId: String? = null

    override fun setCreateView(savedInstanceState: Bundle?): ActivityPlayLiveBinding {
        return DataBindingUtil.setContentView<ActivityPlayLiveBinding>(
            this@LivePlayActivity,
            R.layout.activity_play_live
        )
    }

    /**
     * Shows the loading popup first; it stays up until a join result or failure message dismisses
     * it. The document tab is the default: its view is visible and its label uses the highlight
     * colour.
     */
    override fun initView() {
        loadingPopupView = XPopup.Builder(this@LivePlayActivity).asLoading("努力加载中...")
        loadingPopupView.show()
        binding!!.vgPalydoc.visibility = VISIBLE
        binding!!.cvGsi.visibility = GONE
        binding!!.gsvIvv.visibility = GONE
        val title = intent.getStringExtra("title")
        courseId = intent.getStringExtra("id")
        binding!!.mLeftIv.setOnClickListener { v: View? -> finish() }
        binding!!.tvFaultRepair.setOnClickListener { v: View? ->
            ToastUtils.showToast("已上传当前日志")
        }
        binding!!.tvDocChatHistory.setTextColor(resources.getColor(R.color.color_333333))
        binding!!.tvPalydoc.setTextColor(resources.getColor(R.color.color_3e8fa9))
        // The three tab labels act as a radio group: the tapped label gets colour 3e8fa9, the
        // other two get 333333, and only the matching view among vgPalydoc, cvGsi and gsvIvv stays
        // visible.
        binding!!.tvPalydoc.setOnClickListener { v: View? ->
            binding!!.tvDocChatHistory.setTextColor(resources.getColor(R.color.color_333333))
            binding!!.tvPalydoc.setTextColor(resources.getColor(R.color.color_3e8fa9))
            binding!!.tvVote.setTextColor(resources.getColor(R.color.color_333333))
            binding!!.vgPalydoc.visibility = VISIBLE
            binding!!.cvGsi.visibility = GONE
            binding!!.gsvIvv.visibility = GONE
        }
        binding!!.tvDocChatHistory.setOnClickListener { v: View? ->
            binding!!.tvDocChatHistory.setTextColor(resources.getColor(R.color.color_3e8fa9))
            binding!!.tvPalydoc.setTextColor(resources.getColor(R.color.color_333333))
            binding!!.tvVote.setTextColor(resources.getColor(R.color.color_333333))
            binding!!.vgPalydoc.visibility = GONE
            binding!!.cvGsi.visibility = VISIBLE
            binding!!.gsvIvv.visibility = GONE
        }
        binding!!.tvVote.setOnClickListener { v: View? ->
            binding!!.tvDocChatHistory.setTextColor(resources.getColor(R.color.color_333333))
            binding!!.tvPalydoc.setTextColor(resources.getColor(R.color.color_333333))
            binding!!.tvVote.setTextColor(resources.getColor(R.color.color_3e8fa9))
            binding!!.vgPalydoc.visibility = GONE
            binding!!.cvGsi.visibility = GONE
            binding!!.gsvIvv.visibility = VISIBLE
        }
        // When the vote view reports true, the switch to the vote tab goes through message 19,
        // which applies the same colour and visibility state as tapping tvVote.
        binding!!.gsvIvv.setListener {
            if (it) {
                handler.sendEmptyMessage(19)
            }
        }
        binding!!.mTitleTv.text = title
        mLPadapter = LivePlayRVAdapter(this, opList)
        linePopup = CommonPopupWindow(this, mLPadapter!!)
        // The position is used directly as an index into peID, which relies on opList having been
        // copied from peName in the same order.
        mLPadapter!!.setOnItemClickListener { position ->
            linePopup!!.popupWindow.dismiss()
            mPlay!!.setIdcId(peID[position], null)
            handler.sendEmptyMessage(11)
        }
        // Opens the line picker with the current line names. popTag is set to 1 each time the
        // picker opens.
        binding!!.tvGoodWeb.setOnClickListener {
            opList.clear()
            if (peName != null) {
                opList.addAll(peName)
                popTag = 1
                mLPadapter!!.notifyDataSetChanged()
                linePopup!!.popupWindow.animationStyle = R.style.animTranslate
                linePopup!!.showAtLocation(binding!!.llLivePlayBase, Gravity.BOTTOM, 0, 0)
                // Sets the window alpha to 0.3 and adds FLAG_DIM_BEHIND, which fades the activity
                // behind the bottom popup.
                val lp = getWindow().attributes
                lp.alpha = 0.3f
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                getWindow().attributes = lp
            } else {
                ToastUtils.showToast("无可切换线路")
            }
        }

        //举手
        binding!!.mRightTv.setOnClickListener {
            // Sends a hand-raise through the player. The toast appears right away, whatever the
            // outcome of the call.
            mPlay!!.handUp(true, null)
            ToastUtils.showToast("已举手！")
        }
    }

    /**
     * The extras must be read before initPlay, because initPlay copies token and number into the
     * join parameters.
     */
    override fun initData() {
        timetableId = intent.getStringExtra("timetableId")
        stageId = intent.getStringExtra("stageId")
        token = intent.getStringExtra("token")
        number = intent.getStringExtra("number")
        //直播播放初始化
        initPlay()

        // The response is only logged, and a failure is ignored, so this request never changes the
        // screen.
        RequestParams.getInstance(this@LivePlayActivity).sendBar(
            object : ResultCallBack {
                override fun onSuccess(response: String, flag: Int) {
                    Log.e("LivePlay", response)
                }

                override fun onFailure(response: String?, e: IOException?, flag: Int) {
                }
            },
            timetableId,
            "0",
            stageId,
            "",
            1
        )
    }

    /**
     * Created on the main thread without an explicit Looper, so every branch below runs on the
     * main thread no matter where the Player callbacks come from.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // While the app process is not the foreground process, each message is dropped rather
            // than queued. A join result or a roll-call timeout that arrives in the background is
            // therefore lost.
            if (!isAppOnForeground()) {
                return
            }
            when (msg.what) {
                // Join callback codes 6 and 7, and any code onJoin does not list, all land here.
                0 -> {
                    loadingPopupView.dismiss()
                    playStart = true
                    binding!!.llNoData.visibility = GONE
                }
                1 -> ToastUtils.showToast("缓冲中...")
                2 -> {
                    loadingPopupView.dismiss()
                    playStart = false
                    binding!!.tvNoData.text = "直播未开始....."
                    binding!!.tvNoData.visibility = VISIBLE
                    //                 等待直播开始，并重新连接
                    if (!threadTag) {
                        // If the session has not started, the first message 2 sets the flag and
                        // posts 102. Later messages 2 that arrive while a rejoin is already
                        // waiting do nothing.
                        threadTag = true
                        sendEmptyMessage(102)
                    }
                }
                3 -> {
                    loadingPopupView.dismiss()
                    ToastUtils.showToast("直播间人数已满")
                }
                4 -> {
                    loadingPopupView.dismiss()
                    ToastUtils.showToast("直播连接失败，请重试")
                }
                5 -> {
                    loadingPopupView.dismiss()
                    ToastUtils.showToast("您已在其他设备上加入直播间")
                }
                8 -> {
                    binding!!.tvNoData.text = "正在休息稍后回来....."
                    binding!!.tvNoData.visibility = VISIBLE
                }
                9 -> {
                    binding!!.tvNoData.visibility = GONE
                }
                10 -> {
                    binding!!.tvNoData.text = "直播结束....."
                    binding!!.tvNoData.visibility = VISIBLE
                }
                11 -> ToastUtils.showToast("已切换线路")
                12 -> {
                    // arg1 is the invite type from onInvite: 1 is handled as voice, and any other
                    // value is handled as video. obj holds the open or close flag.
                    val inviteType = msg.arg1
                    val dialog: AlertDialog
                    if (1 == inviteType) {
                        val open = msg.obj as Boolean
                        if (open) {
                            dialog = AlertDialog(this@LivePlayActivity).builder()
                                .setGone()
                                .setTitle("语音邀请").setMsg("是否开始语音?")
                                .setNegativeButton("取消",
                                    View.OnClickListener { mPlay!!.inviteAck(1, false, null) }).setPositiveButton(
                                    "确定"
                                ) {
                                    mPlay!!.inviteAck(1, true, null)
                                    mPlay!!.openMic(
                                        this@LivePlayActivity, true, null
                                    )
                                }
                            dialog.show()
                        } else {
                            ToastUtils.showToast("已退出语音")
                            mPlay!!.inviteAck(1, false, null)
                            mPlay!!.openMic(this@LivePlayActivity, false, null)
                        }
                    } else {
                        val open = msg.obj as Boolean
                        if (open) {
                            dialog = AlertDialog(this@LivePlayActivity).builder()
                                .setGone()
                                .setTitle("视频邀请").setMsg("是否开始视频?")
                                .setNegativeButton("取消",
                                    View.OnClickListener { mPlay!!.inviteAck(2, false, null) }).setPositiveButton(
                                    "确定"
                                ) {
                                    mPlay!!.inviteAck(2, true, null)
                                    mPlay!!.openCamera(this@LivePlayActivity, true, null)
                                    binding!!.fvVv.visibility = VISIBLE
                                    binding!!.lvv.visibility = VISIBLE
                                }
                            dialog.show()
                        } else {
                            ToastUtils.showToast("已退出视频")
                            mPlay!!.inviteAck(2, false, null)
                            mPlay!!.openCamera(this@LivePlayActivity, false, null)
                            binding!!.fvVv.visibility = GONE
                            binding!!.lvv.visibility = GONE
                        }
                    }
                }
                14 -> {
                    // arg1 is the roll-call time limit in seconds, from onRollcall.
                    val rollCallSeconds = msg.arg1
                    rollCallDialog = AlertDialog(this@LivePlayActivity).builder()
                    rollCallDialog!!.setGone()
                        .setTitle("点名").setMsg("确认点名?")
                        .setNegativeButton("取消",
                            View.OnClickListener { mPlay!!.rollCallAck(false, null) }).setPositiveButton(
                            "确定"
                        ) { mPlay!!.rollCallAck(true, null) }
                        .show()
                    // 点名时限到后关闭对话框
                    object : Thread() {
                        override fun run() {
                            try {
                                // Multiplying by 1000L makes the product a Long, so a large second
                                // count cannot overflow Int; for example, 30 s gives 30000 ms.
                                // After the wait, message 18 closes the dialog if it is still
                                // open.
                                Thread.sleep(rollCallSeconds * 1000L)
                                sendEmptyMessage(18)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }.start()
                }
                15 -> {
                    val bean = msg.obj as LotteryBean
                    // cmd comes from onLottery: 1 is the start, 2 is the result and 3 is the
                    // cancellation. Any other cmd shows nothing.
                    when (bean.cmd) {
                        1 -> ToastUtils.showToast("抽奖开始啦！")
                        2 -> {
                            val resultMsg = bean.msg
                            if (!resultMsg.isNullOrEmpty()) {
                                // The winner list is separated by CRLF. For example, "A\r\nB"
                                // becomes "A、B", and a plain substring match against the user's
                                // name decides which toast appears.
                                val name = resultMsg.replace("\r\n", "、")
                                if (name.contains(App.user_true_name.toString())) {
                                    ToastUtils.showToast("恭喜你中奖啦！！请下课后和助教老师联系！")
                                } else {
                                    ToastUtils.showToast("很遗憾你没有中奖，请下次再接再厉！")
                                }
                            }
                        }
                        3 -> ToastUtils.showToast("抽奖已取消！")
                    }
                }
                16 -> {
                    binding!!.tvNoData.text = "无人在讲台....."
                    binding!!.tvNoData.visibility = VISIBLE
                }
                17 -> {
                    binding!!.tvNoData.text = ""
                    binding!!.tvNoData.visibility = GONE
                }
// Posted by the roll-call timer thread; if the user has already answered and the dialog is closed,
// this does nothing.
18->
                {
                    if (rollCallDialog != null)
                    {
                        if (rollCallDialog!!.isShowing()){
                            rollCallDialog!!.dismiss()
                        }
                    }
                }
                19 -> {
                    binding!!.tvDocChatHistory.setTextColor(resources.getColor(R.color.color_333333))
                    binding!!.tvPalydoc.setTextColor(resources.getColor(R.color.color_333333))
                    binding!!.tvVote.setTextColor(resources.getColor(R.color.color_3e8fa9))
                    binding!!.vgPalydoc.visibility = GONE
                    binding!!.cvGsi.visibility = GONE
                    binding!!.gsvIvv.visibility = VISIBLE
                }
                // Posted by mBackgroundRunnable five seconds after the bar was shown, provided
                // controlTag was still true at that point.
                101 -> {
                    binding!!.rlVideoControl.visibility = GONE
                    controlTag = false
                }
                // The rejoin runnable sleeps on this new thread, so the wait does not block the
                // main thread. onDestroy interrupts this thread.
                102 -> thread = Thread(rejoin).apply { start() }
                // Message 103 is matched here so that it does not fall into the else branch, which
                // would close the activity.
                mAcquisitionTimeTag -> if (!TextUtils.isEmpty(courseId)) {
                }
                else -> {
                    // Every code not matched above ends here, including 6, which onLeave posts
                    // when the user is removed from the room.
                    loadingPopupView.dismiss()
                    ToastUtils.showToast("被请出直播间")
                    finish()
                }
            }
        }
    }

    /**
     * Scans the running app processes for one whose name equals this package and whose importance
     * is IMPORTANCE_FOREGROUND. If the list is null or nothing matches, the result is false.
     */
    @Suppress("DEPRECATION")
    fun isAppOnForeground(): Boolean {
        // Returns a list of application processes that are running on the
        // device
        var isForeground = false
        val activityManager =
            applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val packageName = applicationContext.packageName
        val appProcesses = activityManager.runningAppProcesses
        if (appProcesses != null) {
            for (appProcess in appProcesses) {
                // The name of the process that this object is associated with.
                if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isForeground = true
                    break
                }
            }
        }
        return isForeground
    }

    /*===============直播接口函数===========*/
    override fun onJoin(retCode: Int) {
        // Every join result posts exactly one message: 8 and 10 become failure 4, 11 becomes
        // not-started 2 (which starts the rejoin loop), 12 becomes room-full 3, and all other
        // codes count as joined (0).
        when (retCode) {
    6
        -> {
        //加入成功
        handler.sendEmptyMessage(0)
        Logger.e("加入成功")
    }
    7
        -> {
        //正在加入
        handler.sendEmptyMessage(0)
        Logger.e("正在加入")
    }
    8
        -> {
        //连接失败
        handler.sendEmptyMessage(4)
        Logger.e("连接失败")
    }
    10
        -> {
        //连接服务器失败
        handler.sendEmptyMessage(4)
        Logger.e("连接服务器失败")
    }
    11
        -> {
        //未开始
        handler.sendEmptyMessage(2)
        Logger.e("直播间还未开启“直播”")
    }
    12
        -> {
        //满员
        handler.sendEmptyMessage(3)
        Logger.e("授权已满 直播间人数已满")
    }
    else
        -> {
        handler.sendEmptyMessage(0)
    }
}
}

override fun onDoubleTeacherStatusChange(nStatus: Int) {
}

override fun onUserJoin(userInfo: UserInfo) {}
override fun onUserLeave(userInfo: UserInfo) {}
override fun onUserUpdate(userInfo: UserInfo) {}
override fun onRosterTotal(rosterTotal: Int) {}
override fun onReconnecting() {}
/**
 * The leave reason is mapped to a handler message. Codes 1, 3 and 5, and any unlisted code, show
 * the generic failure toast 4. Code 4 shows the ended text, and code 14 shows the other-device
 * toast.
 */
override fun onLeave(reason: Int) {
    when (reason) {
    1
    -> handler.sendEmptyMessage(4)
    // Message 6 has no branch of its own, so the handler's else branch dismisses the loader, shows
    // a toast and finishes the activity.
    2 //被请出直播间
    -> handler.sendEmptyMessage(6)
    3
    -> handler.sendEmptyMessage(4)
    4 //直播结束
    -> handler.sendEmptyMessage(10)
    5
    -> handler.sendEmptyMessage(4)
    14 //您已在其他设备上加入直播间
    -> handler.sendEmptyMessage(5)
    else -> handler.sendEmptyMessage(4)
}
}

/**
 * Only the start of buffering is reported. A false value posts nothing, so the toast is never
 * paired with an end message.
 */
override fun onCaching(isCaching: Boolean) {
    if (isCaching) {
        handler.sendEmptyMessage(1)
    }
}

/**
 * Every branch, including the else branch, posts failure message 4, so the error code itself never
 * reaches the UI.
 */
override fun onErr(errCode: Int) {
    when (errCode) {
    -108
    -> {
        handler.sendEmptyMessage(4)
    }
    -107
    ->
        handler.sendEmptyMessage(4)
    -106 ->
        handler.sendEmptyMessage(4)
    -104
    -> handler.sendEmptyMessage(4)
    -103
    -> handler.sendEmptyMessage(4)
    -101 -> handler.sendEmptyMessage(4)
    -100 -> handler.sendEmptyMessage(4)
    0
    -> handler.sendEmptyMessage(4)
    4
    -> handler.sendEmptyMessage(4)
    5
    -> handler.sendEmptyMessage(4)
    else -> {
        handler.sendEmptyMessage(4)
        val msg = "错误：errCode = $errCode"
    }
}
}

override fun onDocSwitch(docSvrId: Int, docName: String) {}
override fun onVideoBegin() {
    handler.sendEmptyMessage(17)
}

override fun onVideoEnd() {
    handler.sendEmptyMessage(16)
}

/**
 * false shows the "resting" text through message 8, and true hides it through message 9.
 */
override fun onPublish(state: Boolean) {
    if (!state) {
        handler.sendEmptyMessage(8)
    } else {
        handler.sendEmptyMessage(9)
    }
}

override fun onSubject(title: String) {
}

    override fun onVideoSize(width: Int, height: Int, isAs: Boolean) {
    }

    override fun onPageSize(position: Int, width: Int, height: Int) {
    }

    override fun onAudioLevel(level: Int) {
    }

    override fun onLiveText(type: String, msg: String) {}

override fun onPublicMsg(broadCastMsg: BroadCastMsg) {}
override fun onFileShare(cmd: Int, fileName: String, fileUrl: String) {}
override fun onVideoDataNotify() {}
/**
 * Passes the time limit in arg1 so that the handler can schedule message 18 to close the dialog.
 */
override fun onRollcall(second: Int) {
    val msg = Message()
    msg.what = 14
    msg.arg1 = second
    handler.sendMessage(msg)
}

override fun onLottery(cmd: Int, info: String) {
    val bean = LotteryBean(cmd, info)
    val msg = Message()
    msg.what = 15
    msg.obj = bean
    handler.sendMessage(msg)
}

override fun onFileShareDl(ret: Int, fileUrl: String, fileSavePath: String) {
}

/**
 * The invite type goes in arg1 and the open flag in obj; handler branch 12 casts obj back to
 * Boolean.
 */
override fun onInvite(type: Int, flag: Boolean) {
    Logger.e(type.toString() + "" + flag)
    val msg = Message()
    msg.what = 12
    msg.arg1 = type
    msg.obj = flag
    handler.sendMessage(msg)
}

override fun onMicNotify(notify: Int) {
}

override fun onCameraNotify(notify: Int) {
}

override fun onScreenStatus(isAs: Boolean) {
}

override fun onLiveInfo(liveInfo: LiveInfo) {}
override fun onModuleFocus(focus: Int) {
}

/**
 * Both lists are cleared and rebuilt together, so a new list replaces the old one instead of
 * adding to it.
 */
override fun onIdcList(idcInfos: List<PingEntity>) {
    if (peName != null && peID != null) {
        peName.clear()
        peID.clear()
    }
    for (pe in idcInfos) {
        // Only the text before the first full-width "（" is kept as the display name; for example,
        // "Line A（fast）" becomes "Line A".
        val desc = pe.description.split("（".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        peName.add(desc[0])
        peID.add(pe.idcId)
    }
}

override fun onThirdVote(subject: String) {}
override fun onGetUserInfo(params: Array<UserInfo>) {}
override fun onRewordEnable(isReward: Boolean, isShowAllUsrReward: Boolean) {
}

override fun onRedBagTip(rewardResult: RewardResult) {
    //领取红包通知
}

override fun onGotoPay(payInfo: PayInfo) {}
override fun onHongbaoEnable(isShowHongbao: Boolean) {}
/**
 * With videoTag always true, restart passes false to both audioSet and videoSet, reversing the
 * true values onStop sets.
 */
override fun onRestart() {
    super.onRestart()
    if (mPlay != null) {
        if (!videoTag) {
            mPlay!!.videoSet(true)
            mPlay!!.audioSet(false)
        } else {
            mPlay!!.audioSet(false)
            mPlay!!.videoSet(false)
        }
    }
}

/**
 * Runs each time the activity leaves the screen and passes true to both audioSet and videoSet;
 * onRestart passes false when the user returns.
 */
override fun onStop() {
    super.onStop()
    if (mPlay != null) {
        mPlay!!.audioSet(true)
        mPlay!!.videoSet(true)
    }
}

override fun onDestroy() {
    // Drops pending messages and a waiting rejoin, leaves the session before releasing the player,
    // then lets the base class finish.
    handler.removeCallbacksAndMessages(null)
    thread?.interrupt()
    mPlay!!.leave()
    mPlay!!.release(this@LivePlayActivity)
    super.onDestroy()
}

@SuppressLint("ClickableViewAccessibility")
private fun initPlay() {
    mPlay = Player()
    //投票
        mPlay!!.setGSVoteView(binding!!.gsvIvv)
    //视频网页
    mPlay!!.setGSVideoView(binding!!.gsvideoview)
    //白板网页
    mPlay!!.setGSDocViewGx(binding!!.vgPalydoc)

    //聊天网页
    mPlay!!.setGSChatView(binding!!.cvGsi)
    binding!!.vgPalydoc.setBackgroundColor(Color.parseColor("#FFFFFF"))
    binding!!.gsdTop.setBackgroundColor(Color.parseColor("#FFFFFF"))
    // Runs on its own thread started by showControl. It sleeps five seconds, then posts 101 to
    // hide the bar only if it is still shown. If the user has already hidden the bar, it only
    // removes callbacks.
    mBackgroundRunnable = Runnable {
        try {
            Thread.sleep(5000)
            if (!controlTag) {
                handler.removeCallbacks(mBackgroundRunnable)
            } else {
                handler.sendEmptyMessage(101)
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }
    //连接参数
    initParam = InitParam()
    // These values come from the intent extras read in initData just before this call.
    initParam!!.setJoinPwd(token)
    initParam!!.nickName = App.user_true_name
    initParam!!.number = number
    initParam!!.domain = "live.example"
    initParam!!.serviceType = ServiceType.TRAINING
    mPlay!!.join(this@LivePlayActivity, initParam, this@LivePlayActivity)
    // Each ACTION_DOWN on the top area toggles the control bar, and the listener returns true,
    // which consumes the event for flLiveTop.
    binding!!.flLiveTop.setOnTouchListener { v1: View?, event: MotionEvent? ->
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> showControl()
            else -> {}
        }
        true
    }
    mPlay!!.setLocalVideoView(binding!!.lvv)
    // Waits 5 s and joins again with the same parameters; the outcome comes back through onJoin,
    // and a session still not started schedules the next rejoin.
    rejoin = Runnable {
        try {
            Thread.sleep(5000)
            threadTag = false
            mPlay!!.join(this@LivePlayActivity, initParam, this@LivePlayActivity)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }
}

private var timetableId: String? = ""
private var stageId: String? = ""
private var token: String? = ""
private var number: String? = ""
/**
 * Handled as a no-op in the handler's when; being a val, it works as a fixed message code.
 */
private val mAcquisitionTimeTag = 103
private var acquisitionTimeRunnable: Runnable? = null
/**
 * Showing the bar starts a new auto-hide thread each time. Hiding it by hand only clears
 * controlTag, which the waiting thread checks before posting 101.
 */
private fun showControl() {
    if (controlTag) {
        controlTag = false
        binding!!.rlVideoControl.visibility = GONE
    } else {
        controlTag = true
        binding!!.rlVideoControl.visibility = VISIBLE
        Thread(mBackgroundRunnable).start()
    }
}
}
