/*
 * Opens a page whose address and optional header title come from the launching intent's "url" and
 * "title" extras. The page loads in a WebView set up for scripts, DOM storage, a private database
 * directory and pinch zoom. Every link the page follows loads in the same view, and pages with
 * certificate errors are not loaded.
 */
package com.belneno.xuande.view.activity

import android.content.Context
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.belneno.xuande.R
import com.belneno.xuande.base.BaseActivity
import com.belneno.xuande.databinding.ActivityWebBinding
import com.belneno.xuande.witgets.HeaderBar

class WebActivity : BaseActivity<ActivityWebBinding>(){

    override fun setCreateView(savedInstanceState: Bundle?): ActivityWebBinding {
        return DataBindingUtil.setContentView(this,R.layout.activity_web)
    }

    override fun initView() {
        // Both extras are read once here, and the url is loaded only at the end of initView, after
        // the settings and client below are in place.
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        // Without a title the header bar's text is left as the layout sets it.
        if(!title.isNullOrEmpty()){
            val headerBar = findViewById<HeaderBar>(R.id.hb_title)
            headerBar.centerTitle.text = title
        }
        val webSettings = binding.web.settings
        webSettings.javaScriptEnabled = true
        webSettings.blockNetworkImage = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, an https page may not load http subresources.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // Clearing the cache, disk files included because of the true argument, and the history
        // means each launch starts without earlier pages.
        binding.web.clearCache(true)
        binding.web.clearHistory()
        webSettings.supportMultipleWindows()
        webSettings.allowContentAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.javaScriptEnabled = true // 设置WebView可以加载Javascript脚本
        webSettings.databaseEnabled = true  // 启用数据库
        // Database data goes into the app-private "cache" directory that getDir returns, creating
        // it if absent.
        webSettings.databasePath = applicationContext.getDir("cache", Context.MODE_PRIVATE).path
        webSettings.domStorageEnabled = true// 启用DOM存储
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.useWideViewPort = true  // 支持viewport
        webSettings.loadWithOverviewMode = true   // 自适应屏幕
        webSettings.setSupportZoom(true) // 是否可以缩放，默认true
        webSettings.builtInZoomControls = true // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.displayZoomControls = false // 隐藏原生的缩放控件
        binding.web.requestFocus()
        binding.web.webViewClient = object : WebViewClient(){
            // Loading the url in this view and returning true keeps navigation inside this WebView
            // instead of handing links to another app.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onReceivedSslError(
                webView: WebView,
                sslErrorHandler: SslErrorHandler,
                sslError: SslError
            ) {
                sslErrorHandler.cancel()  // 证书无效时不加载
            }
        }
        binding.web.loadUrl(url)
    }

    override fun initData() {
    }
}
