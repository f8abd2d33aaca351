/*
 * Delegate that maps one property to one key in a single private preferences file, fetching the
 * SharedPreferences from the App instance on every access.
 */
package com.belneno.xuande.utils

import android.content.Context
import android.content.SharedPreferences
import com.belneno.xuande.base.App
import kotlin.reflect.KProperty

/**
 * SharedPreferences 属性委托：by PreferenceUtils(key, 默认值)。
 * 类型按默认值判断（String / Boolean / Int / Long / Float）；写入 null 即删除该键。
 */
class PreferenceUtils<T>(private val name: String, private val default: T) {

    private val prefs: SharedPreferences
        get() = App.instance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = find()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = put(value)

    @Suppress("UNCHECKED_CAST")
    private fun find(): T {
        // The read type follows the default's runtime class: PreferenceUtils("k", 0) reads with
        // getInt and falls back to 0. A default of any other type throws.
        val res: Any? = when (val d = default) {
            is String -> prefs.getString(name, d)
            is Boolean -> prefs.getBoolean(name, d)
            is Int -> prefs.getInt(name, d)
            is Long -> prefs.getLong(name, d)
            is Float -> prefs.getFloat(name, d)
            // A null default is read as a String with a null fallback, so only nullable String
            // properties can use it.
            null -> prefs.getString(name, null)
            else -> throw IllegalArgumentException("不支持的类型")
        }
        return res as T
    }

    private fun put(value: T) {
        val editor = prefs.edit()
        // The write type follows the value rather than the default, and assigning null deletes the
        // key so the next read returns the default.
        when (value) {
            null -> editor.remove(name)
            is String -> editor.putString(name, value)
            is Boolean -> editor.putBoolean(name, value)
            is Int -> editor.putInt(name, value)
            is Long -> editor.putLong(name, value)
            is Float -> editor.putFloat(name, value)
            else -> throw IllegalArgumentException("不支持的类型")
        }
        // apply() updates memory at once and writes to disk in the background.
        editor.apply()
    }

    companion object {
        const val FILE_NAME = "xuande_sp"
    }
}
