/*
 * Logs error-level messages under one shared tag for easy filtering.
 */
package com.belneno.xuande.utils

import android.util.Log

object LogUtils {
    private const val TAG = "xdlog"

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
