/*
 * Drives the live-class and replay screens under Robolectric against the test server, and checks
 * joining, attendance and replay records, in-class actions, line switching, seeking, the gates on
 * class-time rows, and join and leave codes. The private helpers build on each other: myCourse
 * opens a course's class-time list, row finds a titled row and scrolls it into view, rowButton
 * takes that row's action button, and openLive chains them to reach a joined LivePlayActivity. The
 * player's private state is read by reflection through sdk, and the server's learning records
 * through record. The red-envelope test runs RedEnvelopes against RedPacketApi, a local HTTP
 * server that keeps balance, envelopes and grabs under one lock.
 */
package com.belneno.xuande

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belneno.xuande.view.activity.LivePlayActivity
import com.belneno.xuande.view.activity.VodPlayActivity
import com.belneno.xuande.view.adapter.MyClassTimeFragmentXRVAdapter
import com.gensee.callback.IHongbaoCallBack
import com.gensee.entity.LoginResEntity
import com.gensee.hongbao.GrabInfo
import com.gensee.hongbao.HongbaoInfo
import com.gensee.hongbao.UserGrabInfo
import com.gensee.service.RedEnvelopes
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Live class, taking part, lines, fault button, replay, and red envelopes. */
class LiveReplayTest : AppTest() {

    /** My course tab → the course's card → its class-time list. */
    private fun myCourse(main: Activity, course: String): Activity {
        // The cards load after this click, so the lookup below is retried until a card has a text
        // ending with the course name.
        main.findViewById<View>(R.id.ll_my_course).performClick()
        var card: View? = null
        waitUntil("course $course") {
            card = find(main.window.decorView) { it.id == R.id.cv_my_course && texts(it).any { t -> t.endsWith(course) } }
            card != null
        }
        // The wait block returns true only once card is set, so the non-null assertion holds when
        // waitUntil returns normally.
        card!!.performClick()
        return next()
    }

    /** The class-time row titled [name], scrolled into view once the list holds it. */
    private fun row(a: Activity, name: String): View {
        var title: View? = null
        waitUntil("row $name") {
            // A RecyclerView binds only the positions near the screen, so a row far down the list
            // has no title view yet.
            title = find(a.window.decorView) { it.id == R.id.tv_my_class_time_title && (it as TextView).text == name }
            // When no title is bound, scroll the list whose adapter holds the name to that
            // position, so a later retry finds the bound row.
            if (title == null) (find(a.window.decorView) { v ->
                v is RecyclerView && (v.adapter as? MyClassTimeFragmentXRVAdapter)?.list?.any { it.name == name } == true
            } as RecyclerView?)?.let { rv -> rv.scrollToPosition((rv.adapter as MyClassTimeFragmentXRVAdapter).list.indexOfFirst { it.name == name }) }
            title != null
        }
        var r = title!!
        // Climbs from the title to the RecyclerView's direct child, which is the whole row item,
        // so callers can reach the row's other views such as its button and progress text.
        while (r.parent !is RecyclerView) r = r.parent as View
        return r
    }

    private fun rowButton(a: Activity, name: String): TextView = row(a, name).findViewById(R.id.tv_my_class_time_back_look)

    /** Logs in and opens the live class 全等三角形 (tt-103) from its class-time row, joined. */
    private fun openLive(): LivePlayActivity {
        val list = myCourse(login(), "数学提高班")
        rowButton(list, "全等三角形（直播）").performClick()
        val live = start(started()) as LivePlayActivity
        // Both conditions must hold: playStart set and the loading text gone from the screen.
        waitUntil("joined") { live.playStart && "努力加载中..." !in shownTexts(live) }
        return live
    }

    /** Checks the dialog the app shows last asks [msg] and taps [button]. */
    private fun answer(msg: String, button: String) {
        // Reads the dialog Robolectric recorded last; the caller must idle first so a posted
        // dialog has been shown.
        val v = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(msg in texts(v))
        clickText(v, button)
    }

    /**
     * Reads a private field of the player by reflection; the cast to T is unchecked, so T comes
     * from the call site, e.g. Boolean inside assertTrue.
     */
    private fun <T> sdk(player: Any, field: String): T =
        player.javaClass.getDeclaredField(field).also { it.isAccessible = true }.get(player) as T

    /** The learning record the server keeps for timetable [tt] of stage stg-1. */
    private fun record(kind: String, tt: String) =
        JsonParser.parseString(call("GET", "/timetable/record/$kind/page?stageId=stg-1&page=0&size=10", token()))
            .asJsonObject["content"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["timetableId"].asString == tt }

    @Test
    fun liveClassJoinsAndSavesAttendance() {
        val live = openLive()
        assertEquals("全等三角形（直播）", live.binding.mTitleTv.text.toString())
        // Attendance is saved asynchronously after joining, so the record is polled; record
        // returns null until the entry is on the first page of ten.
        waitUntil("attendance saved") { record("live", "tt-103") != null }
        // One join so far, so the server's seeCount is 1.
        assertEquals("1", record("live", "tt-103")!!["timetable"].asJsonObject["seeCount"].asString)
    }

    @Test
    fun takingPartInLiveClass() {
        val live = openLive()
        val player = live.mPlay!!
        live.binding.mRightTv.performClick()
        waitToast("已举手！")
        assertTrue(sdk(player, "handUp"))

        // Calls the SDK callback directly; idle lets the posted dialog appear before answer reads
        // it.
        live.onRollcall(30)
        idle()
        answer("确认点名?", "确定")
        assertTrue(sdk(player, "rollCallAnswered"))

        // Invite callbacks are called with the codes this test pairs with each outcome: the first
        // asks to start voice, the second ends video with a toast.
        live.onInvite(1, true)
        idle()
        answer("是否开始语音?", "确定")
        assertTrue(sdk(player, "micOpen"))
        live.onInvite(2, false)
        waitToast("已退出视频")
        assertFalse(sdk(player, "cameraOpen"))

        live.onLottery(1, "")
        waitToast("抽奖开始啦！")
        // The winner list uses \r\n separators and contains 张小明, the logged-in user's nickname, so
        // this call must give the win toast, while the list with only 李华 gives the loss toast.
        live.onLottery(2, "李华\r\n张小明")
        waitToast("恭喜你中奖啦！！请下课后和助教老师联系！")
        live.onLottery(2, "李华")
        waitToast("很遗憾你没有中奖，请下次再接再厉！")
        live.onLottery(3, "")
        waitToast("抽奖已取消！")

        val b = live.binding
        // The vote panel counts as shown only when it is visible and the other two panels are
        // hidden.
        fun voteShown() = b.gsvIvv.isShown && !b.vgPalydoc.isShown && !b.cvGsi.isShown
        b.tvVote.performClick()
        assertTrue(voteShown())
        b.tvPalydoc.performClick()
        assertFalse(voteShown())
        // Adding any child to the vote container stands for an arriving vote, which must switch
        // the panels back to voting.
        b.gsvIvv.addView(View(live)) // a vote arriving brings its tab forward
        idle()
        assertTrue(voteShown())
    }

    @Test
    fun switchLine() {
        val live = openLive()
        live.binding.tvGoodWeb.performClick()
        idle()
        val pop = shadowOf(app).latestPopupWindow
        assertTrue(pop.isShowing)
        // The window is dimmed to 0.3 alpha while the line popup shows, and goes back to 1 once a
        // line is picked.
        assertEquals(0.3f, live.window.attributes.alpha)
        waitUntil("lines listed") { texts(pop.contentView) == listOf("线路一", "线路二") }
        (find(pop.contentView) { it is TextView && it.text == "线路二" }!!.parent as View).performClick()
        waitToast("已切换线路")
        assertFalse(pop.isShowing)
        assertEquals(1f, live.window.attributes.alpha)
        // Picking the second line sets the player's idcId to 2.
        assertEquals("2", sdk<String>(live.mPlay!!, "idcId"))
    }

    @Test
    fun faultButtonReportsUpload() {
        val live = openLive()
        live.binding.tvFaultRepair.performClick()
        waitToast("已上传当前日志")
    }

    @Test
    fun replayResumesAndSavesWatchedPercent() {
        val main = login()
        val list = myCourse(main, "数学提高班")
        // Before playing, the row shows the stored 45% for this replay.
        assertEquals("已学习至45%", row(list, "一次函数的图像").findViewById<TextView>(R.id.tv_my_class_time_save).text.toString())
        rowButton(list, "一次函数的图像").also { assertEquals("观看回放", it.text.toString()) }.performClick()
        val ctl = Robolectric.buildActivity(VodPlayActivity::class.java, started()).setup()
        val vod = ctl.get()
        val bar = vod.binding.seekbarpalyviedo
        // The replay is 1800000 ms (00:30:00); 45% of it is 810000 ms, shown as 00:13:30.
        waitUntil("resumed at 45%") { bar.progress == 810000 }
        assertEquals(listOf("00:13:30", "00:30:00"), listOf(vod.binding.palynowtime.text, vod.binding.palyalltime.text).map { it.toString() })
        val looper = shadowOf(android.os.Looper.getMainLooper())

        vod.binding.pauseresumeplay.performClick()
        // Paused for 3 s of looper time, the position must not move.
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(810000, bar.progress)
        vod.binding.pauseresumeplay.performClick()
        looper.idleFor(Duration.ofSeconds(2))
        // Playing again: the position moves on from where it paused (a second's tick may still be due).
        assertTrue(bar.progress.toString(), bar.progress in 811000..812000)

        // Dragging the thumb as the seek bar reports it, once a tick that is due has been shown.
        idle()
        // The tracking calls are made by hand around setting progress, as the seek bar reports a
        // drag; 900000 ms reads 00:15:00.
        vod.onStartTrackingTouch(bar)
        bar.progress = 900000
        vod.onStopTrackingTouch(bar)
        idle()
        assertEquals("00:15:00", vod.binding.palynowtime.text.toString())

        vod.binding.tvDocList.performClick()
        idle()
        val chapters = vod.binding.docLv as ListView
        // The chapter list has 6 entries; the fifth, at index 4 and labelled 第5页, seeks to 1200000
        // ms (00:20:00).
        assertEquals(6, chapters.adapter.count)
        assertTrue("第5页" in texts(chapters))
        chapters.performItemClick(chapters.getChildAt(4), 4, 4)
        idle()
        assertEquals(1200000, bar.progress)

        vod.binding.tvDocChatHistory.performClick()
        val chat = vod.binding.rvHistory
        // Chat history loads in pages of 10; each scroll to the bottom fetches the next page, up
        // to the 30th message.
        waitUntil("first chat page") { chat.adapter?.itemCount == 10 }
        chat.scrollBy(0, 100000)
        waitUntil("second chat page") { chat.adapter?.itemCount == 20 }
        chat.scrollBy(0, 100000)
        waitUntil("third chat page") { chat.adapter?.itemCount == 30 }
        chat.scrollBy(0, 100000)
        waitUntil("last message") { "讨论内容30" in texts(chat) }

        // 1201000 / 1800000 is about 66.7%, yet the record must read 66, so the saved percent is
        // cut down, not rounded.
        looper.idleFor(Duration.ofSeconds(1)) // 1201000 of 1800000 ms: 66%
        vod.binding.mLeftIv.performClick()
        assertTrue(vod.isFinishing)
        // Saving happens once the screen is closed and its controller runs through pause, stop and
        // destroy; the record is then polled.
        ctl.pause().stop().destroy()
        waitUntil("replay progress saved") { record("back", "tt-101")?.get("bar")?.asString == "66" }

        // Opening the course again must reload the list and show the new 66%.
        val again = myCourse(main, "数学提高班")
        assertEquals("已学习至66%", row(again, "一次函数的图像").findViewById<TextView>(R.id.tv_my_class_time_save).text.toString())
        // The learning-records tab, replay section, must also list this replay at 66%.
        main.findViewById<View>(R.id.ll_learning_records).performClick()
        main.findViewById<View>(R.id.tv_back_look).performClick()
        waitUntil("learning record") {
            find(main.window.decorView) { it.id == R.id.tv_item_lrf_back_look && (it as TextView).text == "已学至66%" } != null
        }
    }

    /** The row's gates: the server's watch limit (live and replay) and the hour before the start. */
    @Test
    fun rowEntryFollowsLimitAndStartWindow() {
        val tk = token()
        // Three saves of tt-103 made in advance reach the server's watch limit, so the row refuses
        // entry with a toast.
        repeat(3) { call("POST", "/timetable/record/save", tk, """{"timetableId":"tt-103","type":"0","stageId":"stg-1","bar":""}""") }
        val main = login()
        val list = myCourse(main, "数学提高班")
        rowButton(list, "全等三角形（直播）").performClick()
        waitToast("观看次数已满")
        val later = rowButton(list, "勾股定理")
        // 勾股定理 starts more than an hour from now: its button reads 尚未开播, and clicking it gives a
        // toast and opens no screen.
        assertEquals("尚未开播", later.text.toString())
        later.performClick()
        waitToast("请在直播开始前一小时内进入哦")
        assertNull(shadowOf(app).peekNextStartedActivity())
        // 牛顿第一定律 starts in 40 minutes: inside the hour, so the live screen opens.
        rowButton(list, "牛顿第一定律").performClick()
        val intent = started()
        assertEquals(LivePlayActivity::class.java.name, intent.component!!.className)
        // The live screen gets the timetable's live number in its number extra.
        assertEquals("live-tt-106", intent.getStringExtra("number"))

        val chinese = myCourse(main, "语文阅读写作")
        // The replay row of the Chinese course is also at its limit: same toast, and no activity
        // started.
        rowButton(chinese, "如何精读一篇文章").also { assertEquals("观看回放", it.text.toString()) }.performClick()
        waitToast("观看次数已满")
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun joinAndLeaveCodesShowTheirMessages() {
        val live = openLive()
        // Each join code is passed directly: 12 and 8 show their own toasts, and 11 shows the
        // not-started text and schedules a rejoin.
        live.onJoin(12)
        waitToast("直播间人数已满")
        live.onJoin(8)
        waitToast("直播连接失败，请重试")
        live.onJoin(11)
        idle()
        assertEquals("直播未开始.....", live.binding.tvNoData.text.toString())
        assertEquals(View.VISIBLE, live.binding.tvNoData.visibility)
        // Not started: joined again after 5 s, as often as the class answers so.
        waitUntil("joined again", 8000) { live.playStart }
        // A second 11 clears playStart again, and the rejoin repeats.
        live.onJoin(11); idle()
        assertFalse(live.playStart)
        waitUntil("joined once more", 8000) { live.playStart }
        // Leave code 2 shows a toast and finishes the screen.
        live.onLeave(2)
        waitToast("被请出直播间")
        assertTrue(live.isFinishing)
        // Closed while a rejoin waits, the released player is not joined again.
        live.onJoin(11); idle()
        // Destroys the live screen's controller while a rejoin is pending; the sleep outlasts the
        // 5 s delay before idle runs anything due.
        controllers.last().pause().stop().destroy()
        Thread.sleep(5500); idle()
        // A null listener on the player shows it was released and not joined again.
        assertNull(sdk<Any?>(live.mPlay!!, "listener"))
    }

    @Test
    fun redEnvelopesOverTheirApi() {
        val api = RedPacketApi()
        val got = LinkedBlockingQueue<String>()
        val red = RedEnvelopes(object : IHongbaoCallBack {
            override fun onHongbaoQueryBalance(ret: Boolean, balance: Int) { got.add("balance $ret $balance") }
            override fun onHongbaoCreate(rc: Int, hongbaoId: String) { got.add("create $rc $hongbaoId") }
            override fun onHongbaoGrabHongbao(rc: Int, hongbaoId: String, amount: Int) { got.add("grab $rc $hongbaoId $amount") }
            override fun onHongbaoQueryHongbaoGrabList(hongbaoId: String, l: Array<GrabInfo>?) {
                got.add("grabs $hongbaoId " + l?.joinToString { "${it.userName}:${it.money}" })
            }
            override fun onHongbaoQueryHongbaoList(l: Array<HongbaoInfo>?) {
                got.add("list " + l?.joinToString { "${it.hongbaoId}:${it.comment}:${it.moneySum}:${it.leftMoney}:${it.leftCount}" })
            }
            override fun onHongbaoQuerySelfGrabList(l: Array<UserGrabInfo>?) {
                got.add("mine " + l?.joinToString { "${it.hongbaoId}:${it.money}" })
            }
            override fun onHongbaoComingNotify(hongbaoInfo: HongbaoInfo) {}
            override fun onHongbaoGrabbedNotify(hongbaoId: String, grabInfo: GrabInfo, hongbaoType: Int) {}
        })
        // Waits up to 10 s for the next callback; on timeout it returns null, which then fails the
        // comparison.
        fun next() = got.poll(10, TimeUnit.SECONDS)
        try {
            red.queryBalance() // before init nothing is sent
            red.init(LoginResEntity().apply {
                redPacketApi = api.url; siteId = 12; webcastId = "wc-1"; servicetype = "training"
                // The alb address holds a space, so the expected entry in confs shows the value
                // was encoded on the way out and decoded by the server intact.
                albServer = "http://alb.example/a b"; userId = 345; nickName = "张小明"
            })
            red.queryBalance()
            assertEquals("balance true 1000", next())
            // 300 split over 3 grabs: each grab gets 100, the list then shows 200 left over 2
            // grabs, and the balance falls from 1000 to 700.
            val id = red.createRandomHongbao(300, 3, 60, true, "加油")
            assertEquals("create 0 $id", next())
            red.grabHongbao(id)
            assertEquals("grab 0 $id 100", next())
            red.queryHongbaoGrabList(id)
            assertEquals("grabs $id 张小明:100", next())
            red.queryHongbaoList()
            assertEquals("list $id:加油:300:200:2", next())
            red.querySelfGrabList()
            assertEquals("mine $id:100", next())
            red.queryBalance()
            assertEquals("balance true 700", next())
            // A set of one entry means every request that carried confid sent the same conference,
            // service type and alb values.
            assertEquals(setOf("wc-1 training http://alb.example/a b"), api.confs)
        } finally {
            api.stop()
        }
        // With the server stopped, the grab fails and is reported as rc -1 with amount 0.
        red.grabHongbao("gone")
        assertEquals("grab -1 gone 0", next())
        // No further callbacks came in, including none from the queryBalance made before init.
        assertTrue(got.isEmpty())
    }

    /** The red-packet API as RedEnvelopes reads it: an envelope is shared evenly among its grabs. */
    private class RedPacketApi {
        /**
         * Port 0 lets the system pick a free port; url is built from the bound address.
         */
        private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val url = "http://127.0.0.1:${http.address.port}/hb"
        val confs = mutableSetOf<String>()
        private var balance = 1000
        private val made = LinkedHashMap<String, MutableMap<String, Any>>()
        private val grabs = mutableListOf<Map<String, Any>>()

        init {
            http.createContext("/hb/") { ex ->
                val q = ex.requestURI.rawQuery.split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
                // Requests may arrive on server threads, so each answer runs under the server
                // object's lock; the last path segment names the operation.
                val out = synchronized(this) { answer(ex.requestURI.path.substringAfterLast("/"), q) }
                // Every reply is wrapped with rc 0 and the operation's result under response.
                val bytes = Gson().toJson(mapOf("rc" to 0, "response" to out)).toByteArray()
                ex.sendResponseHeaders(200, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            http.start()
        }

        private fun answer(op: String, q: Map<String, String>): Any {
            // Records the conference triple of any request that carries confid.
            q["confid"]?.let { confs.add("$it ${q["servicetype"]} ${q["alb"]}") }
            return when (op) {
                "getConfBalance" -> mapOf("balance" to balance)
                "createHongbao" -> {
                    val sum = q.getValue("sum").toInt()
                    // Creating an envelope takes its sum from the balance at once; its left
                    // balance starts at the full sum.
                    balance -= sum
                    made[q.getValue("id")] = mutableMapOf("id" to q.getValue("id"), "sum" to sum, "balance" to sum,
                        "countleft" to q.getValue("count").toInt(), "comment" to q.getValue("comment"))
                    mapOf("id" to q.getValue("id"))
                }
                "grabHongbao" -> {
                    val h = made.getValue(q.getValue("hongbaoid"))
                    // Integer share of what is left among the grabs still open, e.g. 300 / 3 =
                    // 100, then 200 / 2 = 100; the last grab takes the whole rest.
                    val amount = h["balance"] as Int / h["countleft"] as Int
                    h["balance"] = h["balance"] as Int - amount
                    h["countleft"] = h["countleft"] as Int - 1
                    grabs.add(mapOf("hongbaoid" to h["id"]!!, "amount" to amount, "userid" to q.getValue("userid"),
                        "username" to q.getValue("username")))
                    mapOf("amount" to amount)
                }
                "getHongbaoGrabLog" -> grabs.filter { it["hongbaoid"] == q["hongbaoid"] }
                "getHongbaoList" -> made.values
                "getUserGrabLog" -> grabs.filter { it["userid"] == q["userid"] }
                else -> error(op)
            }
        }

        /**
         * Stops the server with no grace period.
         */
        fun stop() = http.stop(0)
    }
}
