/*
 * Robolectric tests that drive the login, password reset, logout and main screens through their
 * views against the local ApiServer, using the AppTest helpers. Each test opens screens with
 * launch, login or start, types into fields and clicks views. It then waits on toasts, started
 * intents or the server's request log, because network replies arrive on other threads. App's
 * static fields outlive a test, so the @Before step resets the school colour, and some tests set
 * or clear login state themselves.
 */
package com.belneno.xuande

import android.content.ComponentName
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.jpush.android.api.JPushInterface
import com.belneno.xuande.base.App
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.view.MainActivity
import com.belneno.xuande.view.activity.BindPhoneActivity
import com.belneno.xuande.view.activity.WebActivity
import com.belneno.xuande.view.fragment.HomeFragment
import com.belneno.xuande.view.fragment.LearningRecordsFragment
import com.belneno.xuande.view.fragment.MeFragment
import com.belneno.xuande.view.fragment.MyCourseFragment
import com.belneno.xuande.view.login.LoginActivity
import com.belneno.xuande.view.service.MyJGService
import com.belneno.xuande.witgets.HeaderBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException

class AccountPagesTest : AppTest() {

    /** App fields are process-wide; a fresh process starts without them. */
    @Before
    fun freshProcess() {
        // Cleared so that a colour stored by an earlier test cannot decide the theme here.
        App.user_school_color = ""
    }

    /**
     * Idling the main looper after setText lets text watchers and posted work run before the next
     * assertion, for example the login button becoming enabled.
     */
    private fun TextView.type(s: String) { setText(s); idle() }

    @Test
    fun wrongPasswordShowsServerMessageAndStays() {
        val a = launch()
        a.findViewById<TextView>(R.id.et_phone).type("student1")
        // With only the account filled in, the login button stays disabled.
        assertFalse(a.findViewById<TextView>(R.id.tv_login).isEnabled)
        a.findViewById<TextView>(R.id.et_psw).type("000000")
        a.findViewById<TextView>(R.id.tv_login).performClick()
        // waitToast polls for up to 8 seconds, because the login reply arrives asynchronously.
        waitToast("用户名或密码错误")
        // null here means the failed login started no activity.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(a.isFinishing)
        assertFalse(App.isLogin)
    }

    @Test
    fun loginButtonEnabledOnlyWithBothFields() {
        val a = launch()
        val phone = a.findViewById<TextView>(R.id.et_phone)
        val psw = a.findViewById<TextView>(R.id.et_psw)
        val button = a.findViewById<TextView>(R.id.tv_login)
        psw.type("123456")
        assertFalse(button.isEnabled)
        phone.type("student1")
        assertTrue(button.isEnabled)
        phone.type("")
        assertFalse(button.isEnabled)
        phone.type("student1"); psw.type("")
        assertFalse(button.isEnabled)
        // A saved account fills both fields, so the next start can log in at once.
        App.account = "student1"; App.psw = "123456"
        // A fresh launch must pick up App.account and App.psw and enable the button without any
        // typing.
        assertTrue(launch().findViewById<TextView>(R.id.tv_login).isEnabled)
    }

    @Test
    fun privacyPolicyOpensInWebPage() {
        launch().findViewById<TextView>(R.id.tv_forget_tips).performClick()
        // next takes the intent that the click started and builds that activity.
        val web = next()
        assertTrue(web is WebActivity)
        assertEquals("隐私政策", web.findViewById<HeaderBar>(R.id.hb_title).centerTitle.text.toString())
        assertEquals("http://www.privacy.example/tips.html", shadowOf(web.findViewById<WebView>(R.id.web)).lastLoadedUrl)
        // The page must refuse mixed content, i.e. no http resources inside an https page.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.findViewById<WebView>(R.id.web).settings.mixedContentMode)
    }

    @Test
    fun forgottenPasswordResetBySmsCode() {
        val login = launch()
        login.findViewById<TextView>(R.id.tv_forget_psw).performClick()
        val reset = next()
        assertTrue(reset is BindPhoneActivity)
        assertTrue("重置密码" in shownTexts(reset))
        reset.findViewById<TextView>(R.id.et_set_phone).type("13800001111")
        val send = reset.findViewById<TextView>(R.id.tv_get_check)
        send.performClick()
        waitToast("验证码已发送")
        // Sending starts a 60-second countdown on the button, which stays disabled meanwhile.
        assertEquals("重发60秒", send.text.toString())
        assertFalse(send.isEnabled)
        // After the countdown the button sends again and counts down anew.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        // Advancing the main looper's clock by 61 seconds, one past the countdown, lets it finish
        // without real waiting.
        assertEquals(listOf("发送验证码", true), listOf(send.text.toString(), send.isEnabled))
        // The toast is reset first, so waitToast cannot match the earlier "sent" toast.
        ShadowToast.reset(); send.performClick(); waitToast("验证码已发送")
        assertEquals(listOf("重发60秒", false), listOf(send.text.toString(), send.isEnabled))
        // The code is read back from the server for this phone number; the !! fails the test if
        // none was stored.
        reset.findViewById<TextView>(R.id.et_set_code).type(server.smsCode("13800001111")!!)
        reset.findViewById<TextView>(R.id.et_set_new_pwd).type("abc789")
        reset.findViewById<TextView>(R.id.bt_bind_phone).performClick()
        waitToast("修改成功！")
        assertTrue(reset.isFinishing)
        // Back on the login screen the new password logs in.
        login.findViewById<TextView>(R.id.et_phone).type("student1")
        login.findViewById<TextView>(R.id.et_psw).type("abc789")
        login.findViewById<TextView>(R.id.tv_login).performClick()
        // started waits until the login opens a screen, and building that screen must give
        // MainActivity.
        assertTrue(start(started()) is MainActivity)
    }

    @Test
    fun resetFormMessages() {
        launch().findViewById<TextView>(R.id.tv_forget_psw).performClick()
        val reset = next()
        val phone = reset.findViewById<TextView>(R.id.et_set_phone)
        val code = reset.findViewById<TextView>(R.id.et_set_code)
        val send = reset.findViewById<TextView>(R.id.tv_get_check)
        val submit = reset.findViewById<TextView>(R.id.bt_bind_phone)
        // toast() reads the latest toast without waiting, so these local checks must answer
        // synchronously on each click.
        send.performClick(); assertEquals("请输入手机号", toast())
        phone.type("12345"); send.performClick(); assertEquals("手机号不合规，请重新输入", toast())
        // On submit the missing-field messages come first: the malformed phone is reported only
        // once the code and the new password are filled in.
        submit.performClick(); assertEquals("请填写完整", toast())
        code.type("111111"); submit.performClick(); assertEquals("请输入新密码", toast())
        reset.findViewById<TextView>(R.id.et_set_new_pwd).type("x1")
        submit.performClick(); assertEquals("手机号不合规，请重新输入", toast())
        // A well-formed phone with a wrong code gets the server's answer and the screen stays.
        phone.type("13800001111"); submit.performClick()
        // Now every local check passes, so the request reaches the server and its reply is shown.
        waitToast("验证码错误")
        assertFalse(reset.isFinishing)
    }

    @Test
    fun logOutReturnsToLogin() {
        val main = login()
        main.findViewById<android.view.View>(R.id.ll_me).performClick(); idle()
        main.findViewById<TextView>(R.id.tv_login_out).performClick(); idle()
        // The logout confirmation is the latest dialog, and its confirm button is found by its
        // text inside the dialog's window.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        val intent = nextIntent()
        // The login screen is started with the extra "back" set to true, while the main screen
        // finishes.
        assertTrue(intent.getBooleanExtra("back", false))
        assertTrue(main.isFinishing)
        val login = start(intent)
        assertTrue(login is LoginActivity)
        assertFalse(App.isLogin)
        // The account stays filled in after logout.
        assertEquals("student1", login.findViewById<TextView>(R.id.et_phone).text.toString())
    }

    @Test
    fun mainScreenTabsThemeAndUserInfo() {
        val main = login() as FragmentActivity
        // Exactly one fragment is visible at a time; single throws otherwise.
        fun shown() = main.supportFragmentManager.fragments.single { it.isVisible }
        val red = Color.parseColor(App.tvColorRed)
        val tvHome = main.findViewById<TextView>(R.id.tv_home)
        // The theme depends on the school reply, so the home tab's colour is awaited rather than
        // read at once.
        waitUntil("red theme") { tvHome.currentTextColor == red }
        assertTrue(shown() is HomeFragment)
        main.findViewById<android.view.View>(R.id.ll_learning_records).performClick(); idle()
        assertTrue(shown() is LearningRecordsFragment)
        main.findViewById<android.view.View>(R.id.ll_my_course).performClick(); idle()
        assertTrue(shown() is MyCourseFragment)
        main.findViewById<android.view.View>(R.id.ll_me).performClick(); idle()
        assertTrue(shown() is MeFragment)
        assertEquals(red, main.findViewById<TextView>(R.id.tv_me).currentTextColor)
        assertEquals(Color.parseColor(App.tvColorUnSelect), tvHome.currentTextColor)
        // Me took the school theme too: the logout text, on a light background, and the red header.
        val loginOut = main.findViewById<TextView>(R.id.tv_login_out)
        assertEquals(red, loginOut.currentTextColor)
        // A luminance above 0.8 means a light background behind the logout text.
        assertTrue(Color.luminance((loginOut.background as android.graphics.drawable.ColorDrawable).color) > 0.8f)
        // The expected header is identified by the centre pixel of the decoded bg_red image.
        val bgRed = BitmapFactory.decodeResource(main.resources, R.mipmap.bg_red).let { it.getPixel(it.width / 2, it.height / 2) }
        waitUntil("red header") {
            // Image loading hands over its results after a delay on the looper clock, so each try
            // moves the clock forward 250 ms.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
            val b = (main.findViewById<ImageView>(R.id.iv_me_fragment_top).drawable as? BitmapDrawable)?.bitmap
            b != null && b.getPixel(b.width / 2, b.height / 2) == bgRed
        }
        // server.requests() holds entries of the form method, path, status.
        assertTrue("GET /userInfo/query 200" in server.requests())
        assertTrue("张小明" in shownTexts(main))
    }

    @Test
    fun pushRegisteredAfterLogin() {
        // Push setup already exists at app start, but registration with the server must wait for a
        // login.
        assertTrue(JPushInterface.isInitialized())
        assertTrue(app.packageManager.getServiceInfo(ComponentName(app, MyJGService::class.java), 0) != null)
        assertFalse("POST /push/register 200" in server.requests())
        login()
        waitUntil("push registration") { "POST /push/register 200" in server.requests() }
    }

    @Test
    fun tokenHeaderOnlyWhileLoggedIn() {
        login()
        val answers = mutableListOf<String>()
        val cb = object : ResultCallBack {
            override fun onSuccess(response: String, flag: Int) { answers += "ok" }
            override fun onFailure(response: String?, e: IOException?, flag: Int) { answers += response.toString() }
        }
        // getUserInfo is called directly with flag 0, and the callback records "ok" or the failure
        // text.
        RequestParams.getInstance(app).getUserInfo(cb, 0)
        waitUntil("logged-in call") { answers.size == 1 }
        // With isLogin false, the same call must end with the expired-login message.
        App.isLogin = false
        RequestParams.getInstance(app).getUserInfo(cb, 0)
        waitUntil("logged-out call") { answers.size == 2 }
        assertEquals(listOf("ok", "登录已失效，请重新登录"), answers)
    }
}
