package com.belneno.xuande

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belneno.xuande.base.App
import com.belneno.xuande.http.OkHttpUtils
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiServer
import java.net.ServerSocket
import java.time.Duration

/** Starts a fresh stand-in server for each test and drives the app as a user would. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        /** ServerConstants reads the address once per class loader, so the port stays for the run. */
        val port: Int by lazy {
            System.getProperty("xuande.server")?.substringAfterLast(':')?.toInt()
                ?: ServerSocket(0).use { it.localPort }.also { System.setProperty("xuande.server", "http://127.0.0.1:$it") }
        }
    }

    lateinit var server: ApiServer
    val app: App get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun startServer() {
        server = ApiServer.start(port)
    }

    val controllers = mutableListOf<ActivityController<out Activity>>()

    @After
    fun stopServer() {
        // As a new process would: the test's screens end and the app's LiveData holders are unset.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        val notSet = androidx.lifecycle.LiveData::class.java.getDeclaredField("NOT_SET").also { it.isAccessible = true }.get(null)
        val data = androidx.lifecycle.LiveData::class.java.getDeclaredField("mData").also { it.isAccessible = true }
        val version = androidx.lifecycle.LiveData::class.java.getDeclaredField("mVersion").also { it.isAccessible = true }
        for (f in com.belneno.xuande.data.LiveData.javaClass.declaredFields) {
            val ld = f.also { it.isAccessible = true }.get(null) as? androidx.lifecycle.LiveData<*> ?: continue
            data.set(ld, notSet); version.setInt(ld, -1)
        }
        server.stop()
        // Requests still in flight now fail against the stopped server. Their answers are posted
        // before the looper is cleared for the next test, so none of them runs in that test.
        val http = OkHttpUtils.getInstance(app)
        val calls = (field(http, "client").get(http) as OkHttpClient).dispatcher
        val end = System.currentTimeMillis() + 5000
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        // App.onCreate appends to these process-wide lists; the next test's App starts them again.
        App.myOrderTableList.clear(); App.recommendAllList.clear(); App.reasonList.clear(); App.gzbgList.clear()
    }

    /** The launcher activity, resolved from the manifest as Android does. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get().also { idle() }
    }

    /** Follows the activity the app started last. */
    fun next(): Activity = start(nextIntent())

    /** The intent of the next activity the app starts, once it has started one. */
    fun started(): Intent {
        waitUntil("next screen") { shadowOf(app).peekNextStartedActivity() != null }
        return nextIntent()
    }

    fun click(a: Activity, id: Int) { a.findViewById<View>(id).performClick(); idle() }

    fun nextIntent(): Intent = shadowOf(app).nextStartedActivity ?: error("no activity started")

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitUntil(what: String, timeoutMs: Long = 8000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (cond()) return
            Thread.sleep(15)
        }
        fail("timed out waiting for $what")
    }

    fun waitToast(text: String) = waitUntil("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Logs in through the login screen and returns the main screen. */
    fun login(user: String = "student1", psw: String = "123456"): Activity {
        val login = launch()
        login.findViewById<TextView>(R.id.et_phone).text = user
        login.findViewById<TextView>(R.id.et_psw).text = psw
        login.findViewById<View>(R.id.tv_login).performClick()
        return start(started())
    }

    fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun shownTexts(a: Activity) = texts(a.window.decorView)

    fun clickText(root: View, text: String) {
        val v = find(root) { it is TextView && it.text.toString() == text && it.isShown } ?: error("no view '$text'")
        v.performClick(); idle()
    }

    fun find(v: View, test: (View) -> Boolean): View? {
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The stand-in server's store (requests are served while holding it), to set up what the seed lacks. */
    val store: Any get() = field(server, "store").get(server)

    fun stored(name: String): Any = field(store, name).get(store)

    /** The declared field [name] of [o]'s class, made accessible. */
    fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }

    /** Runs [block] while the stand-in server refuses every token, so the app's requests fail. */
    fun signedOut(block: () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val tokens = stored("tokens") as MutableMap<String, String>
        val saved = synchronized(store) { HashMap(tokens).also { tokens.clear() } }
        try { block() } finally { synchronized(store) { tokens.putAll(saved) } }
    }

    // Direct calls to the stand-in server, to see what it stored.
    private val http = OkHttpClient.Builder().callTimeout(Duration.ofSeconds(5)).build()

    fun token(user: String = "student1", psw: String = "123456"): String =
        JsonParser.parseString(call("POST", "/login", null, """{"username":"$user","password":"$psw","grantType":"web_username"}"""))
            .asJsonObject["message"].asString

    fun call(method: String, path: String, token: String?, json: String? = null): String {
        val b = Request.Builder().url(server.baseUrl() + path)
        token?.let { b.header("X-Auth-Token", it) }
        if (method == "POST") b.post((json ?: "{}").toRequestBody("application/json".toMediaType()))
        http.newCall(b.build()).execute().use { return it.body!!.string() }
    }
}
