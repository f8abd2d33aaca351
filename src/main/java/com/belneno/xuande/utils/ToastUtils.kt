/*
 * Shows short toasts with the application context from any thread: on the main thread it shows at
 * once, otherwise it posts to a main-looper Handler.
 */
package com.belneno.xuande.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.belneno.xuande.base.App

object ToastUtils {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showToast(msg: String?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.instance(), msg, Toast.LENGTH_SHORT).show()
        } else {
            handler.post { Toast.makeText(App.instance(), msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
