/*
 * Robolectric tests for the home screen, the full course list with its sort tabs and filter
 * drawer, the course detail screen, enrolment, and two direct checks of adapter and filter rules.
 * Screen tests log in through AppTest, wait until the rows match what the server returns for the
 * same query, and compare rows as joined text. Some tests change the server's seeded data by
 * reflection on its store before opening any screen. The last two tests build HomeXRVAdapter and
 * PopDataUtils on their own and check row states, price labels and filter values against hand-made
 * beans.
 */
package com.belneno.xuande

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belneno.xuande.base.App
import com.belneno.xuande.calendar.RestSpan
import com.belneno.xuande.model.HomeTJXRVBeanForJava
import com.belneno.xuande.model.HomeTopXRVBeanItem
import com.belneno.xuande.model.PopupItemBean
import com.belneno.xuande.utils.PopDataUtils
import com.belneno.xuande.view.activity.MyClassTimeActivity
import com.belneno.xuande.view.activity.RecommendAllActivity
import com.belneno.xuande.view.activity.RecommendInfoActivity
import com.belneno.xuande.view.adapter.HomeXRVAdapter
import com.belneno.xuande.view.adapter.RecommendInfoFragmentRVAdapter
import com.belneno.xuande.view.fragment.RecommendAllFragment
import com.belneno.xuande.view.fragment.RecommendInfoFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.squareup.picasso.Picasso
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * rows reads only attached children, so the tall screen gives every row room to be laid out.
 */
@Config(qualifiers = "w411dp-h2400dp")
class HomeCoursesTest : AppTest() {

    /**
     * Each row becomes the texts of the given ids joined by "|", e.g. "title|state".
     */
    private fun rows(rv: RecyclerView, vararg ids: Int) = (0 until rv.childCount).map { i ->
        ids.joinToString("|") { rv.getChildAt(i).findViewById<TextView>(it).text.toString() }
    }

    /**
     * Each call uses a fresh token. With keys, each object's fields are joined by spaces and nulls
     * count as empty; without keys, the array holds plain strings.
     */
    private fun serverRows(path: String, vararg keys: String) =
        JsonParser.parseString(call("GET", path, token())).asJsonArray.map { e ->
            if (keys.isEmpty()) e.asString else keys.joinToString(" ") { k -> e.asJsonObject[k]?.takeIf { !it.isJsonNull }?.asString ?: "" }.trim()
        }

    /** The calendar's day cells that are shown, by date. */
    private fun days(root: View): Map<LocalDate, TextView> {
        val out = HashMap<LocalDate, TextView>()
        fun walk(v: View) {
            // Day cells are found by class simple name and their date is read through getDate by
            // reflection; the month is taken as 0-based, so 0 becomes January.
            if (v.javaClass.simpleName == "DayView" && v.isShown) {
                val d = v.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(v)
                    as com.prolificinteractive.materialcalendarview.CalendarDay
                out[LocalDate.of(d.year, d.month + 1, d.day)] = v as TextView
            } else if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun home(): Activity {
        val main = login()
        // Home counts as ready when two recommended cards are shown and App's classSXList,
        // nDSXList and teacherSXList are filled.
        waitUntil("home loaded") { main.findViewById<RecyclerView>(R.id.xrv_recommend).childCount == 2 &&
            App.classSXList != null && App.nDSXList.isNotEmpty() && App.teacherSXList.isNotEmpty() }
        return main
    }

    private fun openAll(main: Activity): FragmentActivity {
        main.findViewById<View>(R.id.tv_recommend_all).performClick()
        return next() as FragmentActivity
    }

    /**
     * Each RecommendAllFragment carries its tab as sortType, so a tab's grid is found by that
     * value rather than by fragment position.
     */
    private fun grid(all: FragmentActivity, tab: Int): RecyclerView =
        all.supportFragmentManager.fragments.filterIsInstance<RecommendAllFragment>().first { it.sortType == tab }
            .requireView().findViewById(R.id.xrv_recommend_all)

    private fun openCard(all: FragmentActivity, title: String): FragmentActivity {
        val rv = grid(all, 0)
        // The card is found by its title, so its index follows the current order of the newest
        // tab.
        waitUntil("card $title") { rows(rv, R.id.tv_home_recommend_title).contains(title) }
        val i = rows(rv, R.id.tv_home_recommend_title).indexOf(title)
        rv.getChildAt(i).findViewById<View>(R.id.rl_home_recommend_item).performClick()
        return next() as FragmentActivity
    }

    @Test
    fun schoolBannerAndTheme() {
        App.user_school_color = ""; App.user_school_name = ""
        // Picasso and the school theme live for the process; start them as a fresh process does
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        // With Picasso's singleton cleared, the next use builds a new instance, as a fresh process
        // would.
        val main = login()
        val banner = main.findViewById<Banner>(R.id.banner_school)
        // Picasso hands its results to the main thread in batches, after a delay on the looper clock
        waitUntil("banner images") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            // The banner must have three children, each with an image already set.
            banner.childCount == 3 && (0 until 3).all { (banner.getChildAt(it) as ImageView).drawable != null }
        }
        val school = JsonParser.parseString(call("GET", "/recommend/school", token())).asJsonObject
        assertEquals("1", school["color"].asString)
        assertEquals(school["name"].asString, App.user_school_name)
        // With school colour "1", the home tab gets the selected colour and the me tab the
        // unselected one.
        assertEquals(0xFFE32416.toInt(), main.findViewById<TextView>(R.id.tv_home).currentTextColor)
        assertEquals(0xFF8C8C8C.toInt(), main.findViewById<TextView>(R.id.tv_me).currentTextColor)
    }

    @Test
    fun dayCoursesCalendarDotsAndPickedDays() {
        val main = home()
        val today = LocalDate.now()
        val state = mapOf("全等三角形（直播）" to "直播中", "记叙文的开头（直播）" to "直播中", "牛顿第一定律" to "未开播")
        val rv = main.findViewById<RecyclerView>(R.id.xrv_calendar)
        // The expected rows follow the server's answer for today, in its order, each with its
        // state label.
        val expected = serverRows("/timetable/query/timetable?dateTime=$today", "name").map { it + "|" + state[it] }
        waitUntil("today's rows") { rows(rv, R.id.tv_home_item_title, R.id.tv_home_item_state) == expected }

        // The mode button switches the calendar to month view, where every day of the month must
        // be shown.
        main.findViewById<View>(R.id.iv_calendar_mode).performClick(); idle()
        val mcv = main.findViewById<View>(R.id.mcv_pager)
        val shown = days(mcv).filterKeys { it.month == today.month }
        assertEquals("month view", today.lengthOfMonth(), shown.size)
        val classDays = serverRows("/timetable/contain").map { LocalDate.parse(it) }.toSet()
        for ((d, v) in shown) {
            // A day counts as dotted when its text carries a RestSpan.
            val dot = (v.text as? Spanned)?.getSpans(0, v.text.length, RestSpan::class.java)?.isNotEmpty() == true
            // Dots must match exactly the days that /timetable/contain lists.
            assertEquals("red dot on $d", d in classDays, dot)
        }

        // Two days back is used while it stays in this month, otherwise two days ahead, e.g. on
        // the 1st the 3rd is picked; past days expect the replay label and later days the
        // not-started label.
        val picked = today.minusDays(2).takeIf { it.month == today.month } ?: today.plusDays(2)
        days(mcv)[picked]!!.performClick()
        val want = serverRows("/timetable/query/timetable?dateTime=$picked", "name")
            .map { it + "|" + if (picked < today) "回放" else "未开播" }
        assertTrue(want.isNotEmpty())
        waitUntil("rows of $picked") { rows(rv, R.id.tv_home_item_title, R.id.tv_home_item_state) == want }

        // A day without classes: yesterday, or three days ahead early in the month; the
        // empty-state image replaces the list.
        val empty = today.minusDays(1).takeIf { it.month == today.month } ?: today.plusDays(3)
        days(mcv)[empty]!!.performClick()
        waitUntil("no-data image") { main.findViewById<View>(R.id.iv_no_data).isShown && !rv.isShown }
    }

    @Test
    fun recommendedCoursesAndSortTabs() {
        val main = home()
        val newest = serverRows("/recommend/recommend?page=0&size=100&order=createDate", "classTypeName", "name")
        val cards = rows(main.findViewById<RecyclerView>(R.id.xrv_recommend), R.id.tv_home_recommend_title,
            R.id.tv_home_recommend_time, R.id.tv_home_recommend_class_hour, R.id.tv_home_recommend_price)
        // The newest card is checked field by field: dates cut to the first 10 characters with
        // dots, e.g. 2024-01-05 becomes 2024.01.05, then the count with the class-hour suffix and
        // the tuition with ¥.
        val first = JsonParser.parseString(call("GET", "/recommend/recommend?page=0&size=1&order=createDate", token())).asJsonArray[0].asJsonObject
        val day = { k: String -> first[k].asString.substring(0, 10).replace("-", ".") }
        assertEquals("${newest[0]}|${day("startTime")}-${day("endTime")}|${first["count"].asInt}课时|¥${first["tuition"].asString}", cards[0])
        // The home screen shows the first two courses in newest order.
        assertEquals(newest.take(2), cards.map { it.substringBefore("|") })
        val all = openAll(main)
        assertTrue(all is RecommendAllActivity)
        val tabs = all.findViewById<TabLayout>(R.id.tl_recommend_all)
        assertEquals(listOf("最新", "最热", "价格"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val orders = listOf("createDate", "seeCount", "tuition").map {
            serverRows("/recommend/recommend?page=0&size=100&order=$it", "classTypeName", "name")
        }
        // The three orders must all differ, or a tab could pass while showing the wrong order.
        assertEquals(3, orders.toSet().size)
        for (i in 0..2) {
            tabs.getTabAt(i)!!.view.performClick(); idle()
            assertEquals(i, all.findViewById<ViewPager>(R.id.vp_recommend_all).currentItem)
            // Each tab's grid must match the server's order for its sortType.
            waitUntil("tab $i order") { rows(grid(all, i), R.id.tv_home_recommend_title) == orders[i] }
        }
        val labels = rows(grid(all, 0), R.id.tv_home_recommend_title, R.id.tv_home_recommend_price).toSet()
        // Labels: a price is prefixed with ¥, zero shows as free, and bought stages show as
        // bought.
        assertEquals(setOf("七年级 暑期数学预习|¥99.5", "九年级 英语口语强化|¥299", "九年级 物理实验探究|免费",
            "八年级 语文阅读写作|已购买", "八年级 数学提高班|已购买"), labels)
        // Turned, the tabs are rebuilt from the saved state, each in its own order.
        val turned = controllers.last().recreate().get() as FragmentActivity
        // recreate stands in for a rotation, and the price tab must come back in its own order.
        waitUntil("price order after turning") { rows(grid(turned, 2), R.id.tv_home_recommend_title) == orders[2] }
    }

    @Test
    fun filterDrawerReloadsList() {
        val all = openAll(home())
        // Each pick reloads every tab, and a tab shows whichever reply comes last, so each
        // result is awaited on all three tabs before the next pick.
        val everyTab = { want: (List<String>) -> Boolean -> (0..2).all { want(rows(grid(all, it), R.id.tv_home_recommend_title)) } }
        // everyTab applies the same check to all three grids.
        waitUntil("full list") { everyTab { it.size == 5 } }
        all.findViewById<View>(R.id.rl_recommend_all_screen).performClick(); idle()
        val drawer = all.findViewById<View>(R.id.xrv_my_course_drawer)
        // The drawer shows the grade, subject and teacher headings together with their options.
        val texts = texts(drawer)
        assertTrue(texts.toString(), texts.containsAll(listOf("年级", "七年级", "八年级", "九年级", "学科", "数学", "语文", "英语", "物理",
            "老师", "李明", "王芳", "张伟", "陈静")))
        // Picks add up: grade, then teacher, then subject narrow the same list.
        clickText(drawer, "九年级")
        waitUntil("grade filter") { everyTab { it.toSet() == setOf("九年级 英语口语强化", "九年级 物理实验探究") } }
        clickText(drawer, "陈静")
        val chen = listOf("九年级 物理实验探究")
        waitUntil("grade and teacher") { everyTab { it == chen } }
        clickText(drawer, "英语")
        // The server has no course matching all three picks, so an empty list on every tab is the
        // expected result.
        assertEquals(emptyList<String>(), serverRows("/recommend/recommend?classTypeIds=ct-9&itemNames=%E8%8B%B1%E8%AF%AD&teacher=teacher_chen", "id"))
        waitUntil("and subject") { everyTab { it.isEmpty() } }
    }

    @Test
    fun courseDetailsTabsPlanAndOpen() {
        // 数学 and 语文 both taught by 李明, then 物理 by 陈静.
        val items = (stored("stages") as Map<*, *>)["stg-1"]!!.let { field(it, "items").get(it) as MutableList<Any> }
        // The extra item is created through the item class's private no-arg constructor and
        // inserted second, so the plan must list it between the two seeded items.
        val chinese = items[0].javaClass.getDeclaredConstructor().also { it.isAccessible = true }.newInstance()
        for ((f, v) in listOf("itemId" to "it-chinese", "teacherId" to "t-1")) field(chinese, f).set(chinese, v)
        items.add(1, chinese)
        // Home leads to the full list, and the card leads to the stage's detail screen.
        val info = openCard(openAll(home()), "八年级 数学提高班")
        assertTrue(info is RecommendInfoActivity)
        val stage = JsonParser.parseString(call("GET", "/recommend/recommend?page=0&size=100", token())).asJsonArray
            .map { it.asJsonObject }.first { it["id"].asString == "stg-1" }
        val d = { k: String -> stage[k].asString.substring(0, 10).replace("-", ".") }
        assertEquals("八年级 数学提高班", info.findViewById<TextView>(R.id.tv_recommend_info_title).text.toString())
        // The subtitle is the start and end dates in dot form, followed by the class-hour count.
        assertEquals("${d("startTime")}-${d("endTime")}· 共${stage["count"].asInt}课时",
            info.findViewById<TextView>(R.id.tv_recommend_info_title_down).text.toString())
        assertEquals("¥199", info.findViewById<TextView>(R.id.tv_activity_recommend_info_money).text.toString())
        val button = info.findViewById<TextView>(R.id.tv_activity_recommend_info_enroll)
        // This stage is already bought, so the button offers to view the course instead of
        // enrolling.
        assertEquals("查看课程", button.text.toString())
        val tabs = info.findViewById<TabLayout>(R.id.tl_recommend_info)
        // The tabs may not all exist when the screen first shows, so their number is awaited.
        waitUntil("three tabs") { tabs.tabCount == 3 }
        assertEquals(listOf("课程简介", "课程计划", "老师简介"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        // page selects tab i, then finds that tab's fragment by tabIndex and returns its list.
        fun page(i: Int): RecyclerView {
            tabs.getTabAt(i)!!.view.performClick(); idle()
            return info.supportFragmentManager.fragments.filterIsInstance<RecommendInfoFragment>().first { it.tabIndex == i }
                .requireView().findViewById(R.id.xrv_fragment_recommend_info)
        }
        assertTrue(stage["tagging"].asString in texts(page(0)))
        val plan = page(1)
        // The inserted item shows second, in list order.
        assertEquals(listOf("数学", "语文", "物理"), rows(plan, R.id.tv_item_recommend_info_title))
        plan.getChildAt(0).findViewById<View>(R.id.rl_item_recommend_info).performClick()
        // Clicking an item opens its nested list of class times.
        val times = plan.getChildAt(0).findViewById<RecyclerView>(R.id.xrv_item_recommend_info)
        // Each time row joins the start–end text and hours with the class name, matching the two
        // text views.
        val want = JsonParser.parseString(call("GET", "/recommend/stage/timetable?stageId=stg-1&itemId=it-math&size=1000&page=0", token()))
            .asJsonArray.map { it.asJsonObject }.map { "${it["startTime"].asString}至${it["endTime"].asString}(${it["classHours"].asInt}课时)|${it["name"].asString}" }
        assertEquals(4, want.size)
        waitUntil("math class times") { times.isShown && rows(times, R.id.tv_item_recommend_info_two_title, R.id.tv_item_recommend_info_two_content) == want }
        // Opening 物理 as well leaves the class times under 数学 as they are.
        plan.getChildAt(2).findViewById<View>(R.id.rl_item_recommend_info).performClick()
        val physics = plan.getChildAt(2).findViewById<RecyclerView>(R.id.xrv_item_recommend_info)
        waitUntil("physics class times") { physics.isShown && physics.adapter!!.itemCount > 0 }
        // The math adapter must still hold the same names after the physics list has loaded.
        assertEquals(want.map { it.substringAfter('|') }, (times.adapter as RecommendInfoFragmentRVAdapter).classTimeList.map { it.name })
        // The teacher tab lists each teacher once, in first-seen order, even though two items
        // share one teacher.
        assertEquals(listOf("李明", "陈静"), rows(page(2), R.id.tv_fragment_recommend_info_teacher_name))

        button.performClick()
        // The button starts MyClassTimeActivity with the stage id.
        val intent = nextIntent()
        assertEquals(MyClassTimeActivity::class.java.name, intent.component!!.className)
        assertEquals("stg-1", intent.getStringExtra("stageId"))
        // Turned, the tabs are rebuilt from the saved state, each with its own list.
        val turned = controllers.last().recreate().get() as FragmentActivity
        // The plan tab's view may be null while it is rebuilt, so the check stays null-safe until
        // the view appears.
        waitUntil("plan after turning") { turned.supportFragmentManager.fragments.filterIsInstance<RecommendInfoFragment>().single { it.tabIndex == 1 }
            .view?.findViewById<RecyclerView>(R.id.xrv_fragment_recommend_info)?.let { rows(it, R.id.tv_item_recommend_info_title) } == listOf("数学", "语文", "物理") }
    }

    @Test
    fun freeEnrolment() {
        val info = openCard(openAll(home()), "九年级 物理实验探究")
        // A zero-price stage shows as free and offers enrolment.
        assertEquals("免费", info.findViewById<TextView>(R.id.tv_activity_recommend_info_money).text.toString())
        val button = info.findViewById<TextView>(R.id.tv_activity_recommend_info_enroll)
        assertEquals("立即报名", button.text.toString())
        // Before enrolling, stg-4 is absent from the user's stages on the server.
        assertTrue("stg-4" !in serverRows("/timetable/stage", "id"))
        button.performClick()
        waitToast("课程添加成功！")
        assertEquals("查看课程", button.text.toString())
        // After the toast, the label flips and the server lists the stage.
        assertTrue("stg-4" in serverRows("/timetable/stage", "id"))
    }

    // ---- rules ----

    @Test
    fun rowStateByTimeAndPriceLabel() {
        val main = launch()
        val parent = FrameLayout(main)
        val f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val now = LocalDateTime.now()
        // at(m) is the time m minutes from now, in the format the adapter parses.
        fun at(min: Long) = now.plusMinutes(min).format(f)
        val live = HomeXRVAdapter(main, 0)
        // The pairs are start and end minutes from now: running now, already ended, later today, a
        // day ago and a day ahead.
        live.list = listOf(-30L to 30L, -90L to -30L, 30L to 90L, -60 * 24L to -60 * 23L, 60 * 24L to 60 * 25L).map { (s, e) ->
            Gson().fromJson("""{"id":"x","name":"n","startTime":"${at(s)}","endTime":"${at(e)}"}""", HomeTopXRVBeanItem::class.java)
        }
        val states = live.list.indices.map { i ->
            val h = live.onCreateViewHolder(parent, 0).also { live.onBindViewHolder(it, i) }.itemView
            h.findViewById<TextView>(R.id.tv_home_item_state).text.toString() + "/" + h.findViewById<TextView>(R.id.bt_item_open).text
        }
        // A course is live only while now lies between its start and end; ended courses show
        // replay and later ones show not started, whatever the day.
        assertEquals(listOf("直播中/观看直播", "回放/观看回放", "未开播/尚未开播", "回放/观看回放", "未开播/尚未开播"), states)

        val tj = HomeXRVAdapter(main, 3)
        // The price cases are a stageMate object, zero tuition, a decimal, empty tuition, and no
        // tuition with a null stageMate.
        tj.tjList = listOf("\"tuition\":\"199\",\"stageMate\":{\"id\":\"m\"}", "\"tuition\":\"0\"", "\"tuition\":\"99.5\"",
            "\"tuition\":\"\"", "\"stageMate\":null").map {
            Gson().fromJson("""{"id":"s","name":"n","startTime":"2024-01-01 00:00:00","endTime":"2024-02-01 00:00:00",$it,"stageItemDTOS":[]}""",
                HomeTJXRVBeanForJava::class.java)
        }
        val prices = tj.tjList.indices.map { i ->
            tj.onCreateViewHolder(parent, 0).also { tj.onBindViewHolder(it, i) }.itemView
                .findViewById<TextView>(R.id.tv_home_recommend_price).text.toString()
        }
        // A stageMate marks the stage as bought even with a price. "0" is free, other numbers get
        // ¥ as given, and empty or missing tuition gives the error label.
        assertEquals(listOf("已购买", "免费", "¥99.5", "价格异常", "价格异常"), prices)
    }

    @Test
    fun filterParametersFromPicks() {
        // Keys are App.popItemTag plus two digits, and the first digit selects the group. Which
        // list a group fills depends on the page: group 0 goes to popSelectList2 for page 0, but
        // to popSelectList1 for pages 1 and 2.
        fun pick(key: String, title: String, id: String = "") =
            App.selectMap.put(App.popItemTag + key, PopupItemBean.DataBean().also { it.title = title; it.isId = id })
        // selectMap is process-wide, so it is cleared before and after.
        App.selectMap.clear()
        val u = PopDataUtils()
        pick("00", "七年级", "ct-7"); pick("02", "九年级", "ct-9"); pick("13", "物理", "it-physics"); pick("21", "李明", "teacher_li")
        val d0 = u.getPopDataItem(0)
        // Several picks in one group are joined with ", " in no fixed order, hence the set
        // comparison.
        assertEquals(setOf("ct-7", "ct-9"), u.getPopSelectEnd(d0.popSelectList2, 0).split(", ").toSet())
        // On page 0 the subject list yields titles, while grades and the teacher yield ids.
        assertEquals("物理", u.getPopSelectEnd(d0.popSelectList3, 0))
        assertEquals("teacher_li", u.getPopSelectEnd(d0.popSelectList4, 0))
        // An unused list gives an empty string.
        assertEquals("", u.getPopSelectEnd(d0.popSelectList1, 0))
        assertEquals(setOf("ct-7", "ct-9"), u.getPopDataItem(1).popSelectList1!!.toSet())

        App.selectMap.clear()
        pick("00", "数学", "it-math"); pick("11", "收费"); pick("20", "已开课")
        val d2 = u.getPopDataItem(2)
        // On page 2 the subject keeps its title, and the other groups yield the option's position:
        // "11" gives "1", "20" gives "0".
        assertEquals(listOf("数学", "1", "0"), listOf(d2.popSelectList1, d2.popSelectList2, d2.popSelectList3).map { u.getPopSelectEnd(it, 1) })
        pick("10", "免费"); pick("21", "未开课")
        val both = u.getPopDataItem(2)
        assertEquals(setOf("0", "1"), both.popSelectList2!!.toSet())
        // With second argument 1, holding both values gives an empty string; with 0, both come
        // back joined.
        assertEquals("", u.getPopSelectEnd(both.popSelectList2, 1))
        assertEquals(setOf("0", "1"), u.getPopSelectEnd(both.popSelectList3, 0).split(", ").toSet())
        App.selectMap.clear()
    }
}
