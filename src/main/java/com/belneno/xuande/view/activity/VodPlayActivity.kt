/*
 * Plays a recorded session through VODPlayer and shows its video, document pages, a chapter list
 * and chat history in tabs. The player reports back through the OnOLPlayListener callbacks. Each
 * callback turns its data into a Message or a posted task on myHandler, and the handler updates
 * the seek bar, time labels, play/pause icon and chapter highlight. Once the duration is known,
 * playback seeks to the start percentage passed in the "bar" extra. Chat comes from
 * LiveData.chatListData, and further pages are loaded through VodSite as the list scrolls. On
 * destroy the player is stopped, the watched percentage is reported with sendProgress, and then
 * the player is released.
 */
package com.belneno.xuande.view.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gensee.entity.BroadCastMsg
import com.gensee.entity.ChatMsg
import com.gensee.entity.DocInfo
import com.gensee.entity.QAMsg
import com.gensee.entity.VodObject
import com.gensee.media.GSOLPlayer
import com.gensee.media.VODPlayer
import com.gensee.vod.VodSite
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.orhanobut.logger.Logger
import com.squareup.picasso.Picasso
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.base.BaseActivity
import com.belneno.xuande.data.LiveData
import com.belneno.xuande.databinding.ActivityVodPlayBinding
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.utils.ToastUtils
import com.belneno.xuande.view.adapter.PlayRVAdapter
import com.belneno.xuande.view.gensee.ChapterInfo
import com.belneno.xuande.view.recyclerView.onLoadMoreListener
import java.io.IOException
import java.text.DecimalFormat

class VodPlayActivity : BaseActivity<ActivityVodPlayBinding>(), SeekBar.OnSeekBarChangeListener, GSOLPlayer.OnOLPlayListener {
    private var xPop: LoadingPopupView? = null
    /**
     * Last position reported by onPosition, in milliseconds; sendProgress divides it by allTime to
     * get the percentage it reports.
     */
    private var mPosition = 0//播放的位置
    /**
     * Every page of every document, flattened by updateDoclist; after notifyData the adapter holds
     * a copy in the same order, so a clicked row index also indexes this list.
     */
    private val chapterList = ArrayList<ChapterInfo>()

    private var mVodPlayer: VODPlayer? = null
    /**
     * Duration from onInit, in milliseconds; it stays 0 until onInit arrives, and sendProgress
     * reports nothing while it is 0.
     */
    private var allTime: Int = 0

    private var vodId: String? = ""
    private var timetableId: String? = ""
    private var stageId: String? = ""
    /**
     * Bundle key that carries the duration from onInit to the MSG_ON_INIT branch of the handler.
     */
    private val DURATION = "DURATION"
    private var vodSite: VodSite? = null//录播点播文档与互动
    /**
     * Paging state for chat history: hasMoreChat holds the "more" flag from the last
     * onChatHistory, and pageIndex the last page requested.
     */
    private var hasMoreChat: Boolean = false
    private var pageIndex: Int = 0
    private var chapterListAdapter: ChapterListAdapter? = null

    /**
     * Start percentage as text from the intent, for example "40"; it is read once in MSG_ON_INIT.
     */
    private var bar: String? = ""
    /**
     * 0 means playing and 1 means paused; only the handler's init, pause and resume branches set
     * it, so the button follows the state the player reports.
     */
    private var pauseState = 0//播放视频暂停的标记
    /**
     * True while the user drags the seek bar, so MSG_ON_POSITION does not move the thumb under the
     * finger; MSG_ON_SEEK clears it.
     */
    private var isTouch: Boolean = false
    private var startPercent: String? = null
    override fun setCreateView(savedInstanceState: Bundle?): ActivityVodPlayBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_vod_play)
    }

    override fun initView() {
        // The loading popup closes after 1500 ms whether or not the player has initialised.
        xPop = XPopup.Builder(this@VodPlayActivity)
                .asLoading("加载中...")//加载框
        xPop!!.show()
        xPop!!.delayDismiss(1500)
        vodId = intent.getStringExtra("vodId")
        val title = intent.getStringExtra("title")
        timetableId = intent.getStringExtra("timetableId")
        stageId = intent.getStringExtra("stageId")
        bar = intent.getStringExtra("bar")
        binding.mTitleTv.text = title
        mVodPlayer = VODPlayer()
        binding.mLeftIv.setOnClickListener { this.finish() }
        binding.docLv.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val chapterInfo = chapterList[position]
            if (mVodPlayer != null) {
                mVodPlayer?.seekTo(chapterInfo.pageTimeStamp)
            }
        }
        //课程列表适配器
        chapterListAdapter = ChapterListAdapter()
        binding.docLv.adapter = chapterListAdapter
        // Tapping a chapter seeks the player to that page's timestamp, in the same milliseconds
        // the seek bar uses.
        binding.docLv.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val chapterInfo = chapterList[position]
            if (mVodPlayer != null) {
                mVodPlayer?.seekTo(chapterInfo.pageTimeStamp)
            }
        }
        // The activity handles the seek bar events itself: onStartTrackingTouch sets isTouch and
        // onStopTrackingTouch seeks.
        binding.seekbarpalyviedo.setOnSeekBarChangeListener(this)
        initPlayer()
    }

    override fun initData() {
        //设置LinearLayoutManager
        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        //讨论区
        binding.tvDocChatHistory.setOnClickListener {
            binding.tvDocList.setTextColor(resources.getColor(R.color.color_333333))
            binding.tvDocChatHistory.setTextColor(resources.getColor(R.color.color_3e8fa9))
            binding.tvPalydoc.setTextColor(resources.getColor(R.color.color_333333))
            binding.palydoc.visibility = View.GONE
            binding.rvHistory.visibility = View.VISIBLE
            binding.docLv.visibility = View.GONE
        }
        //咨询
        binding.tvDocList.setOnClickListener() {
            binding.tvDocList.setTextColor(resources.getColor(R.color.color_3e8fa9))
            binding.tvDocChatHistory.setTextColor(resources.getColor(R.color.color_333333))
            binding.tvPalydoc.setTextColor(resources.getColor(R.color.color_333333))
            binding.palydoc.visibility = View.GONE
            binding.rvHistory.visibility = View.GONE
            binding.docLv.visibility = View.VISIBLE
        }
        //文档
        binding.tvPalydoc.setOnClickListener {
            binding.tvDocList.setTextColor(resources.getColor(R.color.color_333333))
            binding.tvDocChatHistory.setTextColor(resources.getColor(R.color.color_333333))
            binding.tvPalydoc.setTextColor(resources.getColor(R.color.color_3e8fa9))
            binding.palydoc.visibility = View.VISIBLE
            binding.rvHistory.visibility = View.GONE
            binding.docLv.visibility = View.GONE
        }
        //暂停与播放
        binding.pauseresumeplay.setOnClickListener {
            // Picks pause or resume from the last state the player reported, not from the icon
            // shown.
            if (pauseState == 0) {
                mVodPlayer!!.pause()
            } else if (pauseState == 1) {
                mVodPlayer!!.resume()
            }
        }
        // Each emission rebuilds the chat adapter from a mutable copy, so pages appended later go
        // into that copy.
        LiveData.chatListData.observe(this@VodPlayActivity, Observer {
            if (it != null) {
                setRVData(it.toMutableList())
            }
        })
    }

    //初始化播放器
    private fun initPlayer() {
        mVodPlayer = VODPlayer()
        mVodPlayer?.setGSVideoView(binding.gsvideoview)//设置播放的视频
        mVodPlayer?.setGSDocViewGx(binding.palydoc)
        binding.palydoc.setBackgroundColor(Color.parseColor("#FFFFFF"))
        binding.gsdTop.setBackgroundColor(Color.parseColor("#FFFFFF"))
        // Passing this as the listener sends every player event to the overrides below, starting
        // with onInit.
        mVodPlayer!!.play(vodId, this, "", false)
        binding.gsvideoview.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * Builds the chat adapter and, when there is data, a VodSite whose onChatHistory appends each
     * page it receives to listAll.
     */
    private fun setRVData(listAll: MutableList<ChatMsg>?) {
        val adapter: PlayRVAdapter?
        if (listAll != null) {
            binding.llNoData.visibility = View.GONE
            adapter = PlayRVAdapter(listAll, applicationContext)
            vodSite = VodSite(this)
            vodSite!!.setVodListener(object : VodSite.OnVodListener {
                override fun onVodObject(vodId: String) {
                }

                override fun onVodDetail(vodObject: VodObject) {
                }

                override fun onVodErr(errCode: Int) {
                }

                override fun onQaHistory(vodId: String, list: List<QAMsg>, page: Int, more: Boolean) {
                }

                override fun onChatHistory(vodId: String, list: MutableList<ChatMsg>?, page: Int, more: Boolean) {
                    if (list != null) {
                        // The old size is taken before addAll so that the inserted range starts
                        // where the new items begin: with 20 items and a page of 10, it notifies
                        // the range (20, 10).
                        val start = listAll.size
                        (listAll).addAll(list)
                        adapter!!.notifyItemRangeInserted(start, list.size)
                        hasMoreChat = more
                    }

                }

            })
        } else {
            binding.llNoData.visibility = View.VISIBLE
            adapter = PlayRVAdapter(null, applicationContext)
        }
        binding.rvHistory.adapter = adapter
        adapter.notifyDataSetChanged()
        //添加滚动监听
        binding.rvHistory.addOnScrollListener(object : onLoadMoreListener() {
            // When App.pageIndexTag is set, the first load always asks for page 1; after that it
            // asks for the next page only if the last response said more pages exist.
            override fun onLoading(countItem: Int, lastItem: Int) {
                if (App.pageIndexTag) {
                    if (pageIndex == 0) {
                        pageIndex++
                        vodSite!!.getChatHistory(vodId, pageIndex)
                    } else {
                        if (hasMoreChat) {
                            pageIndex++
                            vodSite!!.getChatHistory(vodId, pageIndex)
                        }
                    }
                }
            }
        })
    }

    /**
     * One code for each player callback sent to myHandler.
     */
    interface MSG {
        companion object {
            val MSG_ON_INIT = 0x0001
            val MSG_ON_STOP = 0x0002
            val MSG_ON_POSITION = 0x0003
            val MSG_ON_VIDEOSIZE = 0x0004
            val MSG_ON_PAGE = 0x0005
            val MSG_ON_SEEK = 0x0006
            val MSG_ON_AUDIOLEVEL = 0x0007
            val MSG_ON_ERROR = 0x0008
            val MSG_ON_PAUSE = 0x0009
            val MSG_ON_RESUME = 0x000A
        }
    }

    /**
     * Every UI change caused by a player callback goes through this handler, which is created
     * together with the activity, so the views are changed on the handler's looper rather than in
     * the callback.
     */
    private var myHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG.MSG_ON_INIT -> {
                    // The duration is in milliseconds: the seek bar range uses milliseconds and
                    // the total-time label uses whole seconds.
                    val time: Int = msg.data.getInt(DURATION)
                    binding.seekbarpalyviedo.max = time
                    val sec = time / 1000
                    binding.palyalltime.text = getTime(sec.toLong())
                    pauseState = 0
                    Picasso.with(this@VodPlayActivity).load(R.mipmap.icon_pause).into(binding.pauseresumeplay)
                    startPercent = bar
                    // An empty bar or "0" starts at the beginning. Otherwise, with bar "40" and a
                    // duration of 600000 ms: sec is 600, the ratio 0.4 is formatted as "0.40",
                    // giving 240.0 seconds, and the player seeks to 240000 ms.
                    if (TextUtils.isEmpty(startPercent) || "0" == startPercent) {
                        mVodPlayer!!.seekTo(0)
                    } else {
                        try {
                            if (mVodPlayer != null) {
                                val ratio = startPercent?.toInt()?.toFloat()?.div(100)
                                val df = DecimalFormat("0.00")
                                val roundedRatio= df.format(ratio).toDouble()
                                val startSeconds=sec.times(roundedRatio)
                                mVodPlayer?.seekTo(startSeconds.toInt()*1000)
                            }
                        } catch (e: Exception) {
                            Logger.e(e.toString())
                            mVodPlayer?.seekTo(0)
                        }
                    }
                }
                MSG.MSG_ON_STOP -> {
                    // When playback stops, the bar is filled to the end and the current time shows
                    // the full duration.
                    updatePos(binding.seekbarpalyviedo.max.toLong())
                }
                MSG.MSG_ON_VIDEOSIZE -> {
                }
                MSG.MSG_ON_PAGE -> {
                    // The timestamp comes from onPageSize; the first chapter with an equal
                    // timestamp is highlighted, and if none matches the current highlight stays.
                    val pageTimeStamp = msg.obj as Int
                    val nSize = chapterList.size
                    for (i in 0 until nSize) {
                        val chapterInfo = chapterList[i]
                        if (chapterInfo.pageTimeStamp == pageTimeStamp) {
                            if (chapterListAdapter != null) {
                                chapterListAdapter!!.setSelectedPosition(i)
                            }
                            break
                        }
                    }
                }
                MSG.MSG_ON_PAUSE -> {
                    pauseState = 1
                    Picasso.with(this@VodPlayActivity).load(R.mipmap.icon_play).into(binding.pauseresumeplay)

                }
                MSG.MSG_ON_RESUME -> {
                    pauseState = 0
                    Picasso.with(this@VodPlayActivity).load(R.mipmap.icon_pause).into(binding.pauseresumeplay)
                }
                MSG.MSG_ON_POSITION -> {
                    // Position updates are dropped while the user is dragging.
                    if (isTouch) return
                    isTouch = false
                    updatePos((msg.obj as Int).toLong())
                }
                MSG.MSG_ON_SEEK -> {
                    // A finished seek ends the drag state and moves the bar straight to the
                    // position the player reports.
                    isTouch = false
                    updatePos((msg.obj as Int).toLong())
                }
                MSG.MSG_ON_AUDIOLEVEL -> {
                }
                MSG.MSG_ON_ERROR -> {
                    val errCode = msg.obj as Int
                    // Error codes 1 to 5 each show their own toast, and any other code shows
                    // nothing.
                    when (errCode) {
                        1 -> ToastUtils.showToast("播放失败")
                        2 -> ToastUtils.showToast("暂停失败")
                        3 -> ToastUtils.showToast("恢复失败")
                        4 -> ToastUtils.showToast("停止变化失败")
                        5 -> ToastUtils.showToast("请重新进入")
                    }
                }
            }
            // Passes the message on after the branches have handled it.
            super.handleMessage(msg)
        }
    }

    /**
     * Converts a position in milliseconds into seek bar progress and an hh:mm:ss label.
     */
    private fun updatePos(anyPosition: Long) {
        binding.seekbarpalyviedo.progress = anyPosition.toInt()
        val sec = anyPosition / 1000
        binding.palynowtime.text = getTime(sec)
    }

    /**
     * The duration goes into allTime at once, but the views are updated by the handler.
     */
    override fun onInit(result: Int, haveVideo: Boolean, duration: Int, docInfoList: MutableList<DocInfo>?) {
        val message = Message()
        message.what = MSG.MSG_ON_INIT
        val bundle = Bundle()
        bundle.putInt(DURATION, duration)
        message.data = bundle
        allTime = duration
        myHandler.sendMessage(message)
        // This is posted after the init message, so the chapter list is built after the seek bar
        // has been set up.
        myHandler.post { updateDoclist(docInfoList) }
    }

    override fun onSeek(position: Int) {
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_SEEK, position))
    }

    override fun onChat(chatList: MutableList<ChatMsg>?) {
        Logger.e(chatList.toString())
    }


    override fun onVideoSize(width: Int, height: Int, rotation: Int) {
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_VIDEOSIZE, 0))
    }

    override fun onCaching(isCaching: Boolean) {
    }

    override fun onVideoStart() {
    }

    override fun onPlayPause() {
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_PAUSE, 0))
    }

    /**
     * The position is stored here as well as sent on, so sendProgress can read the latest value on
     * destroy.
     */
    override fun onPosition(position: Int) {
        mPosition = position
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_POSITION, position))

    }

    override fun onDocInfo(docInfoList: MutableList<DocInfo>?) {
        myHandler.post { updateDoclist(docInfoList) }
    }

    override fun onPlayStop() {
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_STOP, 0))
    }

    override fun onChatCensor(type: String?, id: String?) {
    }

    override fun onPlayResume() {
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_RESUME, 0))
    }

    override fun onPageSize(position: Int, total: Int, count: Int) {
        // Only the position argument is forwarded; it is used as the page timestamp in the
        // MSG_ON_PAGE branch.
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_PAGE, position))
    }

    override fun onBroadCastMsg(msgList: MutableList<BroadCastMsg>?) {
    }

    override fun onAudioLevel(audioLevel: Int) {
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_AUDIOLEVEL, audioLevel))
    }


    override fun onError(errCode: Int) {
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_ERROR, errCode))
    }

    override fun onLayoutSet(width: Int, height: Int) {
    }

    override fun onRecordInfo(recordId: Long, duration: Long, size: Long) {
        // Stores the record id in App.reCordInfo; the duration and size are not used.
        App.reCordInfo = recordId
    }


    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        isTouch = true
    }

    /**
     * Seeks to the dragged progress in milliseconds; isTouch stays true until the player confirms
     * the seek with onSeek.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (mVodPlayer != null) {
            mVodPlayer!!.seekTo(seekBar!!.progress)
        }
    }

    /**
     * 刷新PPT
     *
     * @param docInfoList docinfo
     */
    private fun updateDoclist(docInfoList: MutableList<DocInfo>?) {
        // A null or empty list leaves the current chapters and adapter as they are.
        if (docInfoList == null || docInfoList.isEmpty()) {
            return
        }
        // The list is rebuilt from scratch. Documents without pages add nothing: two documents
        // with 3 and 0 pages give 3 chapters.
        chapterList.clear()
        for (docInfo in docInfoList) {
            val pageInfoList = docInfo.pages
            if (pageInfoList == null || pageInfoList.size <= 0) {
                continue
            }
            for (pageInfo in pageInfoList) {
                val chapterInfo = ChapterInfo()
                chapterInfo.docId = docInfo.docId
                chapterInfo.docName = docInfo.docName
                chapterInfo.docPageNum = docInfo.pageNum
                chapterInfo.docType = docInfo.type
                chapterInfo.pageTimeStamp = pageInfo.timeStamp
                chapterInfo.pageTitle = pageInfo.title
                chapterList.add(chapterInfo)
            }
        }
        if (chapterListAdapter != null) {
            // The adapter copies the list, so a later clear of chapterList does not empty it until
            // notifyData runs again.
            chapterListAdapter!!.notifyData(chapterList)
        }

    }


    /**
     * 课程列表适配器
     */
    private inner class ChapterListAdapter : BaseAdapter() {
        /**
         * The adapter's own copy of the chapters, filled only by notifyData.
         */
        private val pageList = ArrayList<ChapterInfo>()
        /**
         * Starts at 0, so the first row is highlighted until a page change or click selects
         * another.
         */
        private var selectedPosition: Int = 0

        /**
         * 设置选中的position
         *
         * @param position
         */
        fun setSelectedPosition(position: Int) {
            this.selectedPosition = position
            notifyDataSetChanged()
            // Redraws the rows so the highlight moves, then scrolls the list to bring the row into
            // view.
            binding.docLv.setSelection(position)
        }


        /**
         * 更新页面
         *
         * @param pageList 页列表
         */
        fun notifyData(pageList: List<ChapterInfo>) {
            this.pageList.clear()
            this.pageList.addAll(pageList)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return pageList.size
        }

        override fun getItem(position: Int): Any {
            return pageList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view: View? = null
            var viewHolder: ViewHolder? = null
            // A new row view keeps its ViewHolder in its tag; a reused row takes it back from
            // there instead of looking up its views again.
            if (convertView == null) {
                //加载文件
                view = LayoutInflater.from(parent.context).inflate(R.layout.doc_list_item_ly, null)
                viewHolder = ViewHolder(view)
                view.tag = viewHolder
            } else {
                view = convertView
                viewHolder = convertView.tag as ViewHolder
            }

            //data
            viewHolder!!.init(getItem(position) as ChapterInfo, position)
            return view
        }

        private inner class ViewHolder(view: View) {
            private val tvChapter: TextView
            private val tvTitle: TextView
            private val tvTime: TextView
            private val lyChapter: LinearLayout

            init {
                tvChapter = view.findViewById(R.id.chapter_title)
                tvTitle = view.findViewById(R.id.doc_title)
                tvTime = view.findViewById(R.id.chapter_time)
                lyChapter = view.findViewById(R.id.chapter_ly)
            }


            /**
             * 获取课程列表时间
             *
             * @param time 时间
             * @return string
             */
            private fun getChapterTime(time: Long): String {
                // Page timestamps are in milliseconds, and getTime expects seconds.
                val second = time / 1000
                return getTime(second)
            }

            /**
             * 初始化data
             *
             * @param chapterInfo 章节
             * @param position    位置
             */
            fun init(chapterInfo: ChapterInfo, position: Int) {
                tvChapter.text = chapterInfo.pageTitle
                tvTime.text = getChapterTime(chapterInfo.pageTimeStamp.toLong())
                tvTitle.text = chapterInfo.docName

                // Only the row at selectedPosition gets the red background; every other row is
                // reset, because reused views may still carry the old colour.
                if (selectedPosition == position) {
                    lyChapter.setBackgroundResource(R.color.red)
                } else {
                    lyChapter.setBackgroundResource(R.color.transparent)
                }
            }
        }
    }


    /**
     * Pauses in the background; onRestart resumes when the activity comes back.
     */
    override fun onStop() {
        super.onStop()
        if (mVodPlayer != null) {
            mVodPlayer!!.pause()
        }
    }

    override fun onRestart() {
        super.onRestart()
        if (mVodPlayer != null) {
            mVodPlayer!!.resume()
        }
    }

    /**
     * Stops the player first, then reports progress from the last mPosition, and releases the
     * player only after that.
     */
    override fun onDestroy() {
        if (mVodPlayer != null) {
            mVodPlayer!!.stop()
        }
        sendProgress()
        if (mVodPlayer != null) {
            mVodPlayer!!.release()
        }
        super.onDestroy()
    }

    private fun sendProgress() {
        if (allTime != 0) {
            // With mPosition 123456 and allTime 600000 this gives 20.576; splitting the text at
            // the dot keeps "20", so the report drops the fraction rather than rounding.
            val percent = mPosition.toDouble() / allTime.toDouble() * 100
            val percentText = percent.toString()
            val split = percentText.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
            val wholePercent = split[0]
            // Progress is sent only when both the timetable id and the stage id came with the
            // intent; the result is only logged.
            if (!TextUtils.isEmpty(timetableId) && !TextUtils.isEmpty(stageId)) {
                RequestParams.getInstance(applicationContext).sendBar(object : ResultCallBack {
                    override fun onSuccess(response: String, flag: Int) {
                        Log.e("VodPlayActivity", response)
                    }

                    override fun onFailure(response: String?, e: IOException?, flag: Int) {
                        Log.e("VodPlayActivity", response)
                    }
                }, timetableId, "1", stageId, wholePercent, 1)
            }
        }
    }

    /**
     * Formats seconds as HH:MM:SS with zero padding, so 3725 becomes "01:02:05"; the hours are not
     * capped, and 100 hours or more take extra digits.
     */
    private fun getTime(time: Long): String {
        val hour = String.format("%02d", time / 3600)
        val minute = String.format("%02d", time % 3600 / 60)
        val second = String.format("%02d", time % 3600 % 60)
        return "$hour:$minute:$second"
    }
}
