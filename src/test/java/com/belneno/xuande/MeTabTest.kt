/*
 * Exercises the Me tab under Robolectric on a phone-sized screen: personal info with sex and
 * avatar changes, announcements, binding and changing the phone, changing the password, fault
 * reports, and the checks on phone fields. meTab signs in through the login screen and keeps
 * MainActivity's controller in main, so backToMain can pause and resume it after another screen
 * closes and the tab refreshes. Each test compares what the screens show with the test server's
 * data, read through user() and the server helpers.
 */
package com.belneno.xuande

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belneno.xuande.base.App
import com.belneno.xuande.view.MainActivity
import com.belneno.xuande.view.activity.AnnouncementCenterActivity
import com.belneno.xuande.view.activity.BindPhoneActivity
import com.belneno.xuande.view.activity.ChangeOrBindPhoneActivity
import com.belneno.xuande.view.activity.ChangePswActivity
import com.belneno.xuande.view.activity.UserInfoActivity
import com.belneno.xuande.view.activity.WebActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.wildma.pictureselector.PictureSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The Me tab's pages, and the rules they rest on. */
// A phone-sized screen: on the default 320x470 the Me list gets room for one row only.
@Config(qualifiers = "w360dp-h800dp")
class MeTabTest : AppTest() {

    /**
     * Set by meTab; backToMain relies on it, so meTab must run first.
     */
    private lateinit var main: ActivityController<MainActivity>

    /** Logs in as login() does, keeping MainActivity's controller to resume it later, and opens Me. */
    private fun meTab(user: String = "student1", psw: String = "123456"): MainActivity {
        val login = launch()
        login.findViewById<TextView>(R.id.et_phone).text = user
        login.findViewById<TextView>(R.id.et_psw).text = psw
        login.findViewById<View>(R.id.tv_login).performClick()
        // MainActivity is built from the started intent by hand, so its controller stays available
        // for later lifecycle calls.
        main = Robolectric.buildActivity(MainActivity::class.java, started()).setup()
        idle()
        main.get().findViewById<View>(R.id.ll_me).performClick()
        see(main.get(), "修改密码", "故障报告")
        return main.get()
    }

    /** Back on MainActivity after another screen closed. */
    private fun backToMain() {
        // A pause and resume pair runs MainActivity's resume path, where the Me tab shows fresh
        // data.
        main.pause().resume(); idle()
    }

    /**
     * Advances the main looper by 20 ms, so delayed posts run between checks.
     */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Each retry advances the looper before comparing, and the wait succeeds once every expected
     * text is shown.
     */
    private fun see(a: Activity, vararg t: String) =
        waitUntil("texts ${t.toList()} in ${shownTexts(a)}") { tick(); shownTexts(a).containsAll(t.toList()) }

    /** Clicks the row that holds the text (the nearest parent that listens). */
    private fun clickRow(a: Activity, text: String) {
        var v: View = find(a.window.decorView) { it is TextView && it.text.toString() == text && it.isShown } ?: error("no '$text'")
        // Climbs to the nearest ancestor with a click listener, since rows listen on a container
        // rather than on their texts.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick(); idle()
    }

    private fun type(a: Activity, id: Int, text: String) { a.findViewById<TextView>(id).text = text }

    private fun bindNewPhone(bind: BindPhoneActivity, phone: String) {
        type(bind, R.id.et_set_phone, phone)
        click(bind, R.id.tv_get_check)
        waitToast("验证码已发送")
        // The code is read from the test server for that phone, as a user would read it from the
        // SMS.
        type(bind, R.id.et_set_code, server.smsCode(phone)!!)
        click(bind, R.id.bt_bind_phone)
        waitToast("绑定成功")
    }

    private fun user(u: String = "student1", p: String = "123456"): JsonObject =
        JsonParser.parseString(call("GET", "/userInfo/query", token(u, p))).asJsonObject

    @Test
    fun personalInfoShowsUserAndChangesSexAndAvatar() {
        val me = meTab()
        click(me, R.id.ll_my_info)
        val info = next() as UserInfoActivity
        val u = user()
        see(info, "身份", "学生", "账号", "student1", "姓名", "张小明", "性别", "男", "学校", u["schoolName"].asString,
            "年级", u["classTypeName"].asString, "班级", "八年级(2)班")
        // Each value stands right of its label, whether or not the row's arrow shows.
        fun rows(v: View): List<View> = if (v.id == R.id.rl_user_info) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } } ?: emptyList()
        // Seven info rows; each value's left edge must lie right of its label's right edge, so the
        // two never overlap.
        assertEquals(7, rows(info.window.decorView).size)
        for (r in rows(info.window.decorView)) assertTrue(r.findViewById<View>(R.id.tv_item_user_info_right).left > r.findViewById<View>(R.id.tv_item_user_info_left).right)

        clickRow(info, "性别")
        clickText(info.window.decorView, "女")
        waitToast("修改成功")
        see(info, "女")
        assertFalse(shownTexts(info).contains("男"))
        // After choosing 女, the server stores sex as 1.
        assertEquals(1, user()["sex"].asInt)

        // PictureSelector asks the system picker; the picker answers with a real image file.
        val png = File.createTempFile("avatar", ".png")
        // A 300x200 image filled with 0x2060C0: blue 0xC0 is 192 and red 0x20 is 32, which the
        // later pixel check tests against 160 and 70.
        ImageIO.write(BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until 300) for (y in 0 until 200) setRGB(x, y, 0x2060C0)
        }, "png", png)
        click(info, R.id.iv_user_info_right_head)
        // Two steps: the info screen starts PictureSelectActivity for a result, and that screen
        // starts the system content picker.
        val selector = shadowOf(info).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(PictureSelectActivity::class.java, selector.intent).setup().get()
        val pick = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picker's answer is fed back to PictureSelectActivity, which finishes and passes its
        // own result on to the info screen.
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        assertTrue(picker.isFinishing)
        shadowOf(info).receiveResult(selector.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Polls until the server holds a non-empty avatar equal to the one in App.user_picture.
        waitUntil("avatar saved") { user()["avatar"].asString.let { it.isNotEmpty() && it == App.user_picture } }

        info.finish()
        backToMain()
        val head = me.findViewById<ImageView>(R.id.civ_head)
        waitUntil("avatar on Me") {
            tick()
            val b = (head.drawable as? BitmapDrawable)?.bitmap
            // The avatar on Me must be decoded 200 pixels wide and keep the image's blue colour at
            // its centre.
            b != null && b.width == 200 && b.getPixel(100, 100).let { Color.blue(it) > 160 && Color.red(it) < 70 }
        }
    }

    @Test
    fun announcementsListAndOpenPage() {
        val me = meTab()
        click(me, R.id.ll_announcement_center)
        val list = next() as AnnouncementCenterActivity
        val content = JsonParser.parseString(call("GET", "/push/history", token())).asJsonObject["content"].asJsonArray
        val titles = content.map { it.asJsonObject["headline"].asString }
        see(list, *titles.toTypedArray())
        clickRow(list, titles[0])
        val web = next() as WebActivity
        // The page URL is built from the first announcement's id, with hideHeader=true.
        assertEquals("http://m.school.example/noticeIntro?id=" + content[0].asJsonObject["id"].asString + "&hideHeader=true",
            shadowOf(web.binding.web).lastLoadedUrl)
    }

    @Test
    fun bindPhoneForUserWithoutPhone() {
        val me = meTab("student2", "654321")
        // student2 has no phone, so Me offers binding instead of changing.
        see(me, "绑定手机")
        assertFalse(shownTexts(me).contains("修改绑定手机"))
        clickRow(me, "绑定手机")
        val bind = next() as BindPhoneActivity
        bindNewPhone(bind, "13912345678")
        assertTrue(bind.isFinishing)
        assertEquals("13912345678", user("student2", "654321")["contact"].asString)

        backToMain()
        // After binding, the number is shown masked, keeping its first three and last four digits.
        see(me, "修改绑定手机", "139****5678")
        assertFalse(shownTexts(me).contains("绑定手机"))
    }

    @Test
    fun changeBoundPhone() {
        val me = meTab()
        see(me, "修改绑定手机", "138****1111")
        clickRow(me, "修改绑定手机")
        val check = next() as ChangeOrBindPhoneActivity
        assertEquals("138****1111", check.findViewById<TextView>(R.id.tv_now_phone_number).text.toString())
        // With no code entered, the toast appears at once, without a server call.
        click(check, R.id.bt_check_up)
        assertEquals("请填写验证码", toast())
        click(check, R.id.bt_get_check)
        waitToast("验证码已发送")
        type(check, R.id.et_set_check, server.smsCode("13800001111")!!)
        click(check, R.id.bt_check_up)
        waitToast("验证成功，请绑定新手机号")

        val bind = next() as BindPhoneActivity
        bindNewPhone(bind, "13700002222")
        // Binding the new phone starts MainActivity again and finishes both the old Me screen and
        // the check screen.
        assertEquals(MainActivity::class.java.name, nextIntent().component!!.className)
        assertTrue(me.isFinishing && check.isFinishing)
        assertEquals("13700002222", user()["contact"].asString)
    }

    @Test
    fun changePassword() {
        val me = meTab()
        clickRow(me, "修改密码")
        val psw = next() as ChangePswActivity
        type(psw, R.id.et_old_psw, "111111")
        type(psw, R.id.et_new_psw, "abc789")
        type(psw, R.id.et_new_psw_again, "abc789")
        click(psw, R.id.bt_change_pwd)
        waitToast("原密码错误")
        assertFalse(psw.isFinishing)
        type(psw, R.id.et_old_psw, "123456")
        click(psw, R.id.bt_change_pwd)
        waitToast("修改成功")
        assertTrue(psw.isFinishing)
        // The old password is now rejected; token returns the server's error message instead of a
        // token.
        assertEquals("用户名或密码错误", token("student1", "123456"))
        assertTrue(login("student1", "abc789") is MainActivity)
    }

    @Test
    fun faultReport() {
        val me = meTab()
        clickRow(me, "故障报告")
        // The fault popup opens over the Me screen itself, not a new activity.
        see(me, "故障报告", "黑屏", "卡顿")
        click(me, R.id.tv_pop_bottom_ok)
        // Confirming with nothing chosen gives a toast and sends nothing.
        assertEquals("请选择一项原因", toast())
        clickRow(me, "黑屏")
        clickRow(me, "卡顿")
        click(me, R.id.tv_pop_bottom_ok)
        waitToast("已反馈，感谢您！")
        val stored = JsonParser.parseString(server.complaints()).asJsonArray
        assertEquals(1, stored.size())
        // Both choices are stored as one complaint, as an array in the order they were picked.
        assertEquals("""["黑屏","卡顿"]""", stored[0].asJsonObject["breakName"].toString())
        assertFalse(shownTexts(me).contains("黑屏"))
    }

    /** BindPhoneActivity: the phone format and empty-field messages; nothing reaches the server for them. */
    @Test
    fun bindPhoneChecksPhoneAndFields() {
        val me = meTab("student2", "654321")
        clickRow(me, "绑定手机")
        val bind = next() as BindPhoneActivity
        click(bind, R.id.tv_get_check)
        assertEquals("请输入手机号", toast())
        // Each bad number is refused both when asking for a code and when binding, and the server
        // creates no code for it.
        for (bad in listOf("1380000111", "12800001111", "1,380000111")) {
            type(bind, R.id.et_set_phone, bad)
            click(bind, R.id.tv_get_check)
            assertEquals(bad, "手机号不合规，请重新输入", toast())
            type(bind, R.id.et_set_code, "123456")
            click(bind, R.id.bt_bind_phone)
            assertEquals(bad, "手机号不合规，请重新输入", toast())
            assertNull(server.smsCode(bad))
        }
        // No code was sent, so the get-code button stays enabled.
        assertTrue(bind.findViewById<View>(R.id.tv_get_check).isEnabled)
        type(bind, R.id.et_set_phone, "13912345678")
        type(bind, R.id.et_set_code, "")
        click(bind, R.id.bt_bind_phone)
        assertEquals("请填写完整", toast())
        type(bind, R.id.et_set_code, "000000")
        click(bind, R.id.bt_bind_phone)
        waitToast("验证码错误")
        // The wrong code leaves the user's contact empty on the server.
        assertEquals("", user("student2", "654321")["contact"].asString)
    }

    /** ChangeOrBindPhoneActivity for a user without a phone: no code is asked for. */
    @Test
    fun changePhoneNeedsBoundPhone() {
        meTab("student2", "654321")
        // Started directly, since Me shows only the bind row for this user; the current number
        // shows unmasked.
        val check = start(Intent(app, ChangeOrBindPhoneActivity::class.java))
        assertFalse(check.findViewById<TextView>(R.id.tv_now_phone_number).text.contains("*"))
        click(check, R.id.bt_get_check)
        assertEquals("请先绑定手机", toast())
        // With no bound phone, the get-code button stays enabled, and submitting a code brings the
        // server's not-bound toast.
        assertTrue(check.findViewById<View>(R.id.bt_get_check).isEnabled)
        type(check, R.id.et_set_check, "123456")
        click(check, R.id.bt_check_up)
        waitToast("尚未绑定手机号")
    }
}
