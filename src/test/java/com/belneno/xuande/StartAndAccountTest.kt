/*
 * Checks start-up and log-in as a user sees them. With an account and password already in App,
 * launching must land on LoginActivity with both fields filled, after push and the Bugly upgrade
 * and hotfix settings are initialised; logging in must reach MainActivity and leave App logged in,
 * with a non-empty token and the account student1.
 */
package com.belneno.xuande

import android.widget.EditText
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.belneno.xuande.base.App
import com.belneno.xuande.view.MainActivity
import com.belneno.xuande.view.login.LoginActivity
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartAndAccountTest : AppTest() {

    @Test
    fun startOpensLoginWithSavedAccount() {
        // These are stored before launch because the assertions below expect the login screen to
        // show them.
        App.account = "student1"
        App.psw = "123456"
        val a = launch()
        assertTrue(a is LoginActivity)
        assertEquals("student1", a.findViewById<EditText>(R.id.et_phone).text.toString())
        assertEquals("123456", a.findViewById<EditText>(R.id.et_psw).text.toString())
        assertTrue(JPushInterface.isInitialized())
        assertEquals("YOUR_BUGLY_APP_ID", Bugly.getInitAppId())
        assertTrue(Beta.autoCheckUpgrade && Beta.enableHotfix)
    }

    @Test
    fun logInOpensMainScreen() {
        val main = login()
        assertTrue(main is MainActivity)
        assertTrue(App.isLogin)
        assertTrue(App.token.isNotEmpty())
        assertEquals("student1", App.account)
    }
}
