/*
 * Follows the same flow as BaseActivity: binding, ActivityManager registration, early exit when
 * brought to front, then initData before initView. It skips the translucent-flag and transparent
 * status-bar color steps and applies only the light-status-bar and layout-fullscreen flags.
 */
package com.belneno.xuande.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.belneno.xuande.utils.NavigationBarUtil

/**
 * 基础Activity
 */
abstract class BaseActivityForLogin<T : ViewDataBinding> : AppCompatActivity() {

    abstract fun setCreateView(savedInstanceState: Bundle?): T

    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the early-exit check, so binding is initialized even for an instance that
        // finishes at once.
        binding = setCreateView(savedInstanceState)

        // 把actvity放到application栈中管理
        ActivityManager.getActivityManager().addActivity(this)

        // The exit comes after registration, so onDestroy still hands this instance to
        // finishActivity.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0
        ) {
            finish()
            return
        }

        NavigationBarUtil.assistActivity(findViewById(android.R.id.content))

        // 设置状态栏文字颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            // This is the only window styling in this class, and it overwrites any existing system
            // UI visibility flags.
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
        ActivityManager.getActivityManager().finishActivity(this)
        super.onDestroy()
    }
}
