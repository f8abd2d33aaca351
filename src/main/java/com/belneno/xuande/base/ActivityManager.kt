/*
 * One shared instance keeps a stack of activities: addActivity pushes, finishActivity removes one
 * and finishes it unless it is already finishing, and finishAllActivity finishes every entry the
 * same way, then clears the stack.
 */
package com.belneno.xuande.base

import android.app.Activity
import java.util.Stack

/**
 * Activity 栈管理。
 */
class ActivityManager private constructor() {

    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /** 移出栈并结束（onDestroy 中调用时已在结束中） */
    fun finishActivity(activity: Activity?) {
        if (activity == null) return
        activityStack.remove(activity)
        if (!activity.isFinishing) activity.finish()
    }

    fun finishAllActivity() {
        // Iterates over a copy, so stack changes made while finish() runs do not affect the loop.
        for (activity in ArrayList(activityStack)) {
            if (!activity.isFinishing) activity.finish()
        }
        activityStack.clear()
    }

    companion object {
        @get:JvmName("instance")
        val activityManager = ActivityManager()

        fun getActivityManager(): ActivityManager = activityManager
    }
}
