/*
 * Robolectric UI tests for the 我的课程 tab, the class-time screen of a course with its downloadable
 * materials, and the learning-records tab, all driven through a logged-in main activity and its
 * server. Each test starts from login(). It waits for the drawer's subject lists in App, clicks a
 * tab, then polls with waitUntil while advancing the main looper in 50 ms steps so that posted and
 * delayed work runs. The helpers build on one another: myCourses leads to openMathClassTimes, and
 * classTimes then reaches the RecyclerView of the pager's current page. drag sends the touch
 * gestures that refresh a list or load more of it.
 */
package com.belneno.xuande

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belneno.xuande.base.App
import com.belneno.xuande.model.MyCourseFragmentBean
import com.belneno.xuande.model.RecommendUserCourseItem
import com.belneno.xuande.view.activity.MyClassTimeActivity
import com.belneno.xuande.view.activity.PdfActivity
import com.belneno.xuande.view.adapter.HomeXRVAdapter
import com.belneno.xuande.view.adapter.MyClassTimeFragmentXRVAdapter
import com.belneno.xuande.view.fragment.LearningRecordsBackFragment
import com.belneno.xuande.view.fragment.LearningRecordsFragment
import com.belneno.xuande.view.fragment.MyClassTimeFragment
import androidx.fragment.app.FragmentActivity
import com.belneno.xuande.view.adapter.MyClassTimePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class MyCoursesRecordsTest : AppTest() {

    /**
     * Runs after every test, including failed ones, so one test's filter picks never shape the
     * next test's request.
     */
    @After
    fun clearDrawerPicks() {
        // The drawers keep their picks in process-wide maps; a fresh app process starts without them.
        App.selectMap.clear(); App.popUpSelectSaveList2.clear(); App.popUpSelectSaveList3.clear()
    }

    /**
     * Moves the paused main looper's clock forward by ms (50 by default) and runs every task that
     * falls due. Polling loops call it on each check so that delayed posts, such as the 1.5 s
     * reload on resume, do fire in the end.
     */
    private fun frames(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The tab's drawer is filled from App.classSXList and App.xQSXList, so both must be loaded
     * before the tab is opened. The tab is a part of the main activity, not a new one, so the main
     * activity is returned. The wait ends only when the math stage title is on screen.
     */
    private fun myCourses(): Activity {
        val main = login()
        waitUntil("subjects for the drawer") { App.classSXList != null && App.xQSXList.isNotEmpty() }
        main.findViewById<View>(R.id.ll_my_course).performClick(); idle()
        waitUntil("my stages") { frames(); shownTexts(main).contains("八年级 数学提高班") }
        return main
    }

    /**
     * Both seeded stage titles begin with "八年级 ". Filtering on that prefix keeps lines such as
     * "学科：数学、物理" out of the comparison.
     */
    private fun titles(a: Activity) = shownTexts(a).filter { it.startsWith("八年级 ") }

    /**
     * isShown also needs every ancestor to be visible, so an empty-list image that sits in a
     * hidden container does not count.
     */
    private fun noData(a: Activity) = find(a.window.decorView) { it.id == R.id.iv_no_data && it.isShown } != null

    private fun openDrawer(a: Activity, id: Int) { a.findViewById<View>(id).performClick(); frames() }

    /** Adds timetables of stage stg-1, subject 数学, to the stand-in's store (copies of tt-104, later days). */
    private fun addMathClasses(n: Int) {
        // The cast assumes the stored timetables map can be changed in place. Entries added here
        // are served to the screen when the test opens it.
        @Suppress("UNCHECKED_CAST")
        val tts = stored("timetables") as MutableMap<String, Any>
        val src = tts.getValue("tt-104")
        for (i in 1..n) {
            // Copies are made by reflection: an accessible no-argument constructor gives a blank
            // instance, and then every declared field of tt-104 is copied across. Each copy
            // therefore keeps tt-104's stage, subject and materials.
            val c = src.javaClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            for (f in src.javaClass.declaredFields) { f.isAccessible = true; f.set(c, f.get(src)) }
            // For n = 8 the ids are tt-191 to tt-198, the names are 加练1 to 加练8, and the classes
            // fall on 2099-01-01 to 2099-01-08. The "0$i" day format gives a two-digit day only
            // while n is at most 9.
            field(c, "id").set(c, "tt-19$i"); field(c, "name").set(c, "加练$i")
            field(c, "startTime").set(c, "2099-01-0$i 19:00:00"); field(c, "endTime").set(c, "2099-01-0$i 20:30:00")
            tts["tt-19$i"] = c
        }
    }

    /** A slow finger drag on v (no fling): dy < 0 pushes the list up, dy > 0 pulls it down. */
    private fun drag(v: View, fromY: Float, dy: Float) {
        // All events share the down time t, and x stays at the view's horizontal centre.
        val t = SystemClock.uptimeMillis(); val x = v.width / 2f
        fun ev(dt: Long, action: Int, y: Float) { val e = MotionEvent.obtain(t, t + dt, action, x, y, 0); v.dispatchTouchEvent(e); e.recycle() }
        ev(0, MotionEvent.ACTION_DOWN, fromY)
        // Ten moves, 20 ms apart, cover dy in equal steps. For fromY = 800 and dy = -400 they
        // reach 760, 720 and so on down to 400.
        for (i in 1..10) ev(i * 20L, MotionEvent.ACTION_MOVE, fromY + dy * i / 10)
        // A last move at the same y, 1000 ms after the down event, lowers the velocity tracker's
        // speed to about zero before the up event. The list therefore settles without a fling.
        ev(1000, MotionEvent.ACTION_MOVE, fromY + dy); ev(1000, MotionEvent.ACTION_UP, fromY + dy)
        frames()
    }

    private fun openMathClassTimes(): Activity {
        val main = myCourses()
        // The card is matched by its title text, not by its position, because the two stage cards
        // may come in either order.
        find(main.window.decorView) { it.id == R.id.cv_my_course && texts(it).contains("八年级 数学提高班") }!!.performClick()
        val a = next()
        // The 600 ms of frames let the new screen's first page request and its layout finish
        // before callers look for rows.
        frames(600)
        return a
    }

    private fun classTimes(a: Activity): RecyclerView {
        val vp = a.findViewById<ViewPager>(R.id.vp_my_class)
        // getItem(currentItem) is expected to return the fragment that is already shown. Its view
        // must exist by now, or the !! throws.
        return (vp.adapter as MyClassTimePagerAdapter).getItem(vp.currentItem).view!!.findViewById(R.id.xrv_my_class_time)
    }

    private fun dialogClick(text: String) {
        // Clicks a text in the most recent dialog's window, then lets 50 ms of frames run so that
        // the dialog's action takes effect.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, text); frames()
    }

    @Test
    fun myCoursesShowStagesAndTheDrawerFilters() {
        val main = myCourses()
        val t = shownTexts(main)
        // The titles are sorted before they are compared, so the order in which the server lists
        // the stages does not matter.
        assertEquals(listOf("八年级 数学提高班", "八年级 语文阅读写作").sorted(), titles(main).sorted())
        assertTrue(t.containsAll(listOf("学科：数学、物理", "学科：语文")))
        // Both seeded stages are in progress, so each card shows its own 学习中 label.
        assertEquals(2, t.count { it == "学习中" })
        openDrawer(main, R.id.rl_ib_my_course_onclick)
        // Drawer options toggle. A first click on 收费 filters to paid stages, and a second click on
        // 收费 clears that filter again.
        clickText(main.window.decorView, "收费")
        waitUntil("paid stages") { frames(); titles(main) == listOf("八年级 数学提高班") }
        clickText(main.window.decorView, "收费")
        waitUntil("all stages") { frames(); titles(main).size == 2 }
        clickText(main.window.decorView, "语文")
        waitUntil("语文 stages") { frames(); titles(main) == listOf("八年级 语文阅读写作") }
        // 未开课 is added on top of the 语文 pick. No stage matches both, so the empty-list image
        // shows.
        clickText(main.window.decorView, "未开课")
        waitUntil("no stage not started") { frames(); noData(main) }
    }

    @Test
    fun classTimesOfACourseInPagesOfTenWithRefreshAndLoadMore() {
        // Eight extra math classes bring the course to 12 class times, so pages of ten give 10
        // rows and then 2.
        addMathClasses(8)
        val a = openMathClassTimes()
        assertTrue(a is MyClassTimeActivity)
        val tabs = a.findViewById<TabLayout>(R.id.tl_my_class)
        // The tab labels come from the stage's subjects.
        assertEquals(listOf("数学", "物理"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val rv = classTimes(a)
        val adapter = rv.adapter as MyClassTimeFragmentXRVAdapter
        waitUntil("first page") { frames(); adapter.itemCount == 10 }
        // The list object is kept so that the reload can be detected by identity: a reload
        // replaces the list, even with equal contents.
        val first = adapter.list
        // the screen reloads its page 1.5 s after it resumes; scroll only after that
        waitUntil("reload on resume") { frames(); adapter.list !== first }
        frames()
        val row = texts(rv.getChildAt(0))
        // The row's text list is passed as the failure message, so a failing check prints what the
        // row actually showed.
        assertTrue(row.toString(), row.containsAll(listOf("一次函数的图像", "回放", "观看回放", "八年级 · 2课时", "已学习至45%")))
        assertTrue(row.any { it.startsWith("开播时间：") && it.endsWith("19:00:00") })
        fun loadMore() {
            // Scrolling to the tenth row first puts the list at its end, so the upward drag that
            // follows can set off load-more instead of only scrolling.
            rv.scrollToPosition(9); frames()
            drag(rv, rv.height * 0.8f, -rv.height * 0.5f)
            waitUntil("second page") { frames(); adapter.itemCount == 12 && rv.layoutManager!!.childCount > 0 }
        }
        loadMore()
        val all = adapter.list.map { it.name }
        // Twelve distinct names show that the second page follows the first without repeating
        // rows.
        assertEquals(12, all.toSet().size)
        rv.scrollBy(0, 5000); frames()
        assertTrue(shownTexts(a).contains("加练8"))
        // A further drag at the end of the list finds no more pages. The 没有更多了 toast appears and
        // the count stays at 12.
        drag(rv, rv.height * 0.8f, -rv.height * 0.5f)
        waitToast("没有更多了")
        assertEquals(12, adapter.itemCount)
        rv.scrollToPosition(0); frames()
        // A downward drag from near the top is a pull-to-refresh, and it shrinks the list back to
        // the first page of ten.
        drag(rv, rv.height * 0.1f, rv.height * 0.7f)
        waitUntil("refreshed first page") { frames(); adapter.itemCount == 10 }
        loadMore()
        // After a refresh and a load-more, the rows come back in the same order as before.
        assertEquals(all, adapter.list.map { it.name })
        // Back on the screen: the first page again, from which load-more reaches the rest.
        val before = adapter.list
        // Pausing and resuming the activity schedules the reload. The identity check makes sure
        // the test waits for the new list.
        controllers.last().pause().resume(); frames()
        waitUntil("reload on return") { frames(); adapter.list !== before }
        assertEquals(all.take(10), adapter.list.map { it.name })
        loadMore()
        assertEquals(all, adapter.list.map { it.name })
        // A pull the server refuses says so, and the next pull refreshes.
        rv.scrollToPosition(0); frames()
        // Inside signedOut the pull is refused. The test waits for the 登录已失效 toast, and the next
        // pull outside the block must still succeed.
        signedOut {
            drag(rv, rv.height * 0.1f, rv.height * 0.7f)
            waitToast("登录已失效，请重新登录")
        }
        drag(rv, rv.height * 0.1f, rv.height * 0.7f)
        waitUntil("refreshed after refusal") { frames(); adapter.itemCount == 10 }
        // Turned, the screen is rebuilt from its saved state and lists the first page again.
        val turned = controllers.last().recreate().get() as FragmentActivity
        val math = turned.supportFragmentManager.fragments.filterIsInstance<MyClassTimeFragment>().single { it.itemId == "it-math" }
        waitUntil("first page after turning") { frames(); math.isAdded && math.adapter.list.map { it.name } == all.take(10) }
    }

    @Test
    fun classMaterialsDownloadListAndOpen() {
        val a = openMathClassTimes()
        // The expected path is the class time's id followed by the file name under App.fileBase.
        // Deleting it first makes the first download a fresh one rather than a replacement.
        val saved = File(App.fileBase, "tt-101一次函数讲义.pdf").apply { delete() }
        val rv = classTimes(a)
        waitUntil("class times") { frames(); rv.childCount > 0 }
        fun row() = rv.getChildAt(0)
        clickText(row(), "下载文件")
        // The first click asks for permissions instead of downloading. Storage write is the second
        // permission in that request.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(a).lastRequestedPermission.requestedPermissions[1])
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With the permission granted, the same button now opens the file-choice dialog.
        clickText(row(), "下载文件")
        dialogClick("一次函数讲义.pdf")
        waitToast("下载完成")
        // The file is fetched straight from the server to get the bytes that the saved file must
        // match.
        val bytes = server.baseUrl().let { java.net.URL("$it/files/math-linear.pdf").readBytes() }
        assertTrue(bytes.contentEquals(saved.readBytes()))
        assertEquals("100", ShadowLog.getLogsForTag("zyt").last().msg)
        // Writing "old" into the file makes the next download hit the file-exists prompt. The byte
        // comparison after 确定 then proves that the file was replaced.
        saved.writeText("old")
        clickText(row(), "下载文件")
        dialogClick("一次函数讲义.pdf")
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("文件已存在，是否替换？"))
        // Toasts are cleared so that the earlier 下载完成 cannot satisfy the wait for the second
        // download.
        ShadowToast.reset()
        dialogClick("确定")
        waitToast("下载完成")
        assertTrue(bytes.contentEquals(saved.readBytes()))
        clickText(row(), "查看文件")
        // The view dialog lists only the one material of this class time, plus 取消.
        assertEquals(listOf("一次函数讲义.pdf", "取消"), texts(ShadowDialog.getLatestDialog().window!!.decorView))
        dialogClick("一次函数讲义.pdf")
        val pdf = next()
        assertTrue(pdf is PdfActivity)
        // The PDF screen receives the local saved path in the "url" extra, not a server address.
        assertEquals(saved.path, pdf.intent.getStringExtra("url"))
        assertTrue(shownTexts(pdf).contains("一次函数讲义.pdf"))
        assertEquals(1, pdf.findViewById<android.view.ViewGroup>(R.id.ll_pdf).childCount)
    }

    private fun assertTabColours(a: Activity, selected: Int, other: Int) {
        val red = Color.parseColor(App.tvColorRed)
        // The as? cast gives null when the background is not a GradientDrawable, so an unselected
        // tab with no fill compares as null.
        fun colours(id: Int) = a.findViewById<TextView>(id).let { it.currentTextColor to (it.background as? GradientDrawable)?.color?.defaultColor }
        // The selected tab must show white text on a red fill, and the other tab red text with no
        // GradientDrawable background.
        assertEquals(listOf(Color.WHITE to red, red to null), listOf(colours(selected), colours(other)))
    }

    @Test
    fun learningRecordsLiveAndReplayWithCourseFilter() {
        val main = login()
        // The drawer's course list must be loaded before the tab opens.
        waitUntil("courses for the drawer") { App.xQSXList.isNotEmpty() }
        main.findViewById<View>(R.id.ll_learning_records).performClick(); idle()
        val vp = main.findViewById<ViewPager>(R.id.vp_lrf)
        fun page() = texts((vp.adapter as MyClassTimePagerAdapter).getItem(vp.currentItem).view!!)
        waitUntil("live records") { frames(); page().containsAll(listOf("一次函数的图像", "如何精读一篇文章")) }
        assertTrue(page().containsAll(listOf("直播", "班级：八年级", "科目：数学", "科目：语文")))
        clickText(main.window.decorView, "回放")
        // Tapping 回放 moves the pager to page 1, the replay page.
        assertEquals(1, vp.currentItem)
        waitUntil("replay records") { frames(); page().containsAll(listOf("一次函数的图像", "力的作用", "已学至45%", "已学至100%")) }
        // back from 首页, 回放 is still shown: white on the red fill, 直播 red on no fill
        main.findViewById<View>(R.id.ll_home).performClick(); main.findViewById<View>(R.id.ll_learning_records).performClick(); idle()
        assertEquals(1, vp.currentItem)
        assertTabColours(main, R.id.tv_back_look, R.id.tv_live)
        clickText(main.window.decorView, "直播")
        assertEquals(0, vp.currentItem)
        assertTabColours(main, R.id.tv_live, R.id.tv_back_look)
        openDrawer(main, R.id.rl_ib_onclick)
        // Picking a course in the drawer filters the live page to that course.
        clickText(main.window.decorView, "语文阅读写作")
        waitUntil("live records of 语文阅读写作") { frames(); page().contains("如何精读一篇文章") && !page().contains("一次函数的图像") }
        // Turned, both tabs are rebuilt from the saved state, each keeping its own kind of log.
        val turned = controllers.last().recreate().get() as FragmentActivity
        val tabs = turned.supportFragmentManager.fragments.filterIsInstance<LearningRecordsFragment>()
            .flatMap { it.childFragmentManager.fragments.filterIsInstance<LearningRecordsBackFragment>() }
        // Each restored tab keeps its own tabIndex, so one tab logs live classes and the other
        // logs replays.
        assertEquals(listOf(0, 1), tabs.map { it.tabIndex }.sorted())
    }

    @Test
    fun courseAndClassTimeStateByDate() {
        val main = login()
        // Builds a time string d days from now, in the format the beans carry. Negative d gives
        // past times.
        fun day(d: Int) = java.time.LocalDateTime.now().plusDays(d.toLong()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val courses = HomeXRVAdapter(main, 2)
        // The three courses run from tomorrow (not started yet), from yesterday until later (in
        // progress), and ended yesterday.
        courses.myList = listOf(day(1) to day(9), day(-1) to day(9), day(-9) to day(-1)).map { (s, e) ->
            Gson().fromJson("""{"id":"s","name":"n","startTime":"$s","endTime":"$e","stageItemDTOS":[]}""", MyCourseFragmentBean::class.java)
        }
        val times = MyClassTimeFragmentXRVAdapter(main, 2)
        // The class times start tomorrow, span the present moment, or ended yesterday. These give
        // the not-yet-live, live and replay states.
        times.list = listOf(day(1) to day(2), day(-1) to day(1), day(-2) to day(-1)).map { (s, e) ->
            Gson().fromJson("""{"id":"t","name":"n","startTime":"$s","endTime":"$e","classHours":1,"enclosures":[]}""", RecommendUserCourseItem::class.java)
        }.toMutableList()
        fun states(ad: RecyclerView.Adapter<RecyclerView.ViewHolder>, id: Int) = (0 until ad.itemCount).map {
            // Creates a holder and binds each position directly, without a RecyclerView. This
            // checks only the state label that onBindViewHolder derives from the dates.
            val h = ad.onCreateViewHolder(FrameLayout(main), ad.getItemViewType(it)); ad.onBindViewHolder(h, it)
            h.itemView.findViewById<TextView>(id).text.toString()
        }
        assertEquals(listOf("未开课", "学习中", "已结课"), states(courses, R.id.tv_item_my_course_end))
        assertEquals(listOf("未开播", "直播中", "回放"), states(times, R.id.tv_my_class_time_state))
    }

    /**
     * The drawer picks add up. Two subjects widen the list, and picking both options of a pair
     * removes that filter.
     */
    @Test
    fun drawerSelectionsBuildTheFilterParameters() {
        val main = myCourses()
        val d = main.window.decorView
        fun pick(text: String, what: String, shown: List<String>) {
            clickText(d, text)
            // Each pick waits until the shown titles equal the expected set. Sorting removes any
            // dependence on list order.
            waitUntil(what) { frames(); titles(main).sorted() == shown }
        }
        val math = listOf("八年级 数学提高班"); val chinese = listOf("八年级 语文阅读写作"); val both = (math + chinese).sorted()
        openDrawer(main, R.id.rl_ib_my_course_onclick)
        // two subjects are joined; both fee types or both start states mean no filter
        pick("物理", "物理 stage", math)
        pick("语文", "物理 or 语文 stages", both)
        // Adding 免费 to the two subjects leaves only the free 语文 stage.
        pick("免费", "free stage", chinese)
        pick("收费", "free or paid stages", both)
        // 未开课 together with 收费 and 免费 matches no stage, so the list is empty.
        pick("未开课", "no stage not started", emptyList())
        assertTrue(noData(main))
        // Picking 已开课 next to 未开课 lifts the start-state filter.
        pick("已开课", "started or not", both)
        // Unpicking 收费 leaves 免费 alone, so only the 语文 stage shows again.
        pick("收费", "free stage again", chinese)
        // closing the drawer and showing the tab again lists every stage
        find(d) { it is com.lxj.xpopup.core.BasePopupView }!!.performClick()
        main.findViewById<View>(R.id.ll_home).performClick(); main.findViewById<View>(R.id.ll_my_course).performClick()
        waitUntil("unfiltered again") { frames(); titles(main).sorted() == both }
    }
}
