/*
 * Base screen that builds its data binding, registers with ActivityManager, and closes itself when
 * relaunched to the front. Otherwise it styles the window with a transparent status bar and dark
 * status icons, then runs initData before initView. onDestroy passes the activity to
 * ActivityManager.finishActivity.
 */
package com.belneno.xuande.base

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.belneno.xuande.utils.NavigationBarUtil

/**
 * 基础Activity
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    /**
     * Called once in onCreate, before any other setup. Its result is stored in binding, so
     * initData and initView can use it.
     */
    abstract fun setCreateView(savedInstanceState: Bundle?): T

    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = setCreateView(savedInstanceState)

        // 把actvity放到application栈中管理
        ActivityManager.getActivityManager().addActivity(this)

        // A brought-to-front intent closes this new instance before any styling or init hooks. It
        // is already registered at that point, and onDestroy still calls finishActivity on it.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0
        ) {
            finish()
            return
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // Taken together, the three flag calls leave only translucent navigation set, so the
        // statusBarColor below governs the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)//取消透明标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }

        NavigationBarUtil.assistActivity(findViewById(android.R.id.content))

        // 设置状态栏文字颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            // This assignment replaces all earlier system UI flags. Light-status-bar gives dark
            // icons, and layout-fullscreen lets content draw under the status bar.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        initData()
        initView()
    }

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化View
     */
    abstract fun initView()

    override fun onDestroy() {
        // Runs before super.onDestroy and mirrors the addActivity call made in onCreate.
        ActivityManager.getActivityManager().finishActivity(this)
        super.onDestroy()
    }
}
