/*
 * Date and countdown helpers built on SimpleDateFormat with the China locale; the companion
 * functions are static so Java can call them.
 */
package com.belneno.xuande.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间工具。服务端时间均为 "yyyy-MM-dd HH:mm:ss"，界面按同一格式做字符串比较。
 */
class TimeUtils {

    /** 今天是星期几，如 "星期一" */
    fun getWeekDay(): String {
        val week = arrayOf("日", "一", "二", "三", "四", "五", "六")
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array;
        // Sunday gives 星期日.
        return "星期" + week[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]
    }

    companion object {
        private const val FULL = "yyyy-MM-dd HH:mm:ss"

        /** 直播可提前进入的时间：开播前一小时 */
        private const val ENTER_BEFORE = 60 * 60 * 1000L

        /** 当前时间 "yyyy-MM-dd HH:mm:ss"（前 10 位即当天日期，用于按天查询和与课程起止时间比较） */
        @JvmStatic
        fun getToDay(): String = SimpleDateFormat(FULL, Locale.CHINA).format(Date())

        /** 当前时间 "yyyy-MM-dd HH:mm:ss"，与课表的开始/结束时间做字符串比较 */
        @JvmStatic
        fun getToDay2(): String = getToDay()

        @JvmStatic
        @Throws(ParseException::class)
        fun stringToLong(time: String, pattern: String): Long {
            // A null parse result is turned into a ParseException, so callers handle a single
            // failure path.
            return SimpleDateFormat(pattern, Locale.CHINA).parse(time)?.time
                ?: throw ParseException(time, 0)
        }

        /** 剩余毫秒 → "HH:mm:ss" */
        @JvmStatic
        fun getGapTime(time: Long): String {
            val s = if (time > 0) time / 1000 else 0
            // Negative input counts as zero. For example, 3,725,000 ms is 3725 s and shows as
            // 01:02:05. Hours are not capped at 24.
            return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
        }

        /** 剩余毫秒 → 秒数文本（验证码倒计时） */
        @JvmStatic
        fun getGapTimeForPhone(time: Long): String = (if (time > 0) time / 1000 else 0).toString()

        /** 是否已到可进入直播的时间（开播前一小时起）；时间无法解析时为 false */
        @JvmStatic
        fun canEnterLive(startTime: String?): Boolean {
            if (startTime.isNullOrEmpty()) return false
            return try {
                // The threshold is the start time minus one hour: a class at 10:00:00 can be
                // entered from 09:00:00 on, and a malformed string returns false.
                System.currentTimeMillis() >= stringToLong(startTime, FULL) - ENTER_BEFORE
            } catch (e: ParseException) {
                false
            }
        }
    }
}
