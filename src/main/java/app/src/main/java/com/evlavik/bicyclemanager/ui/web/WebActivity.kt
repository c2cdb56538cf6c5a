/*
 * Shows a web page in a WebView, and keeps only URLs whose scheme and host match the default page
 * inside the app. setupViews applies the WebView settings and attaches both clients. It then
 * either loads url or passes it to an external app and closes the activity. url starts as the
 * default page, and the ARouter injector can replace it. The view client shows the loading dialog
 * when a page starts, hides it when the page finishes, and sends off-host links out of the app.
 * The chrome client copies page titles into the action bar.
 */
package com.evlavik.bicyclemanager.ui.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityWebBinding
import com.evlavik.bicyclemanager.ui.widget.LoadingDialog

class WebActivity: BaseActivity<ActivityWebBinding, WebViewModel>() {
    // 由路由参数注入的URL
    @JvmField
    var url: String = DEFAULT_URL
    
    override val binding by lazy { ActivityWebBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<WebViewModel>()
    private val loadingDialog by lazy { LoadingDialog(this) }

    companion object {
        private const val DEFAULT_URL = "https://h5.bikeshare.example/gongxiang/Operate/heatdata"
    }
    
    override fun setupViews() {
        // 配置WebView设置
        setupWebView()
        
        // 设置WebView客户端
        binding.webView.webViewClient = HeatMapWebViewClient()
        binding.webView.webChromeClient = HeatMapWebChromeClient()
        
        // 加载URL，非H5域名的网址交给外部应用打开
        if (isH5Url(url)) {
            binding.webView.loadUrl(url)
        } else {
            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
            startActivity(intent)
            finish()
        }
    }

    /**
     * 判断URL是否属于H5域名
     */
    private fun isH5Url(url: String?): Boolean {
        // A null url is rejected at once. Otherwise only scheme and host are compared, ignoring
        // case, so path, query and port play no part. For example, an https link on the default
        // host with any path passes, while an http link on the same host fails.
        val uri = android.net.Uri.parse(url ?: return false)
        val base = android.net.Uri.parse(DEFAULT_URL)
        return uri.scheme.equals(base.scheme, ignoreCase = true) &&
            uri.host.equals(base.host, ignoreCase = true)
    }
    
    override fun handleErrorState(error: String) {
        // 该页面无需处理错误状态
    }

    /**
     * 配置WebView设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // HTTPS pages may not load HTTP subresources, and file access from the WebView is
            // turned off.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            allowFileAccess = false
        }
    }

    /**
     * 自定义WebViewClient
     */
    private inner class HeatMapWebViewClient : WebViewClient() {
        
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The isDialogShowing guards stop repeated start and finish callbacks from showing the
            // dialog twice or dismissing it again.
            if (loadingDialog.isDialogShowing()) {
                loadingDialog.dismissIfShowing()
            }
        }
        
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (!loadingDialog.isDialogShowing()) {
                loadingDialog.showDialog()
            }
        }
        
        /**
         * Returning true cancels the WebView's own navigation. Off-host links go to an external
         * app and are dropped if no app can handle them. On-host links and a null request return
         * false and load in place.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?, 
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url?.toString()
            
            // 只在WebView内加载H5域名的页面
            return if (url != null && !isH5Url(url)) {
                // 其他网址交给外部应用打开
                val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: android.content.ActivityNotFoundException) {
                    // 没有可打开该网址的应用，忽略
                }
                true
            } else {
                // H5页面在WebView内加载
                false
            }
        }
    }
    
    /**
     * 自定义WebChromeClient
     */
    private inner class HeatMapWebChromeClient : WebChromeClient() {
        
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // 根据H5页面标题更新Activity标题
            supportActionBar?.title = title ?: "热力图统计"
        }
        
        /**
         * Returning true marks every console message as handled, so the default handler does not
         * log the page's console output.
         */
        override fun onConsoleMessage(consoleMessage: android.webkit.ConsoleMessage?): Boolean {
            // 屏蔽H5页面的控制台消息
            return true
        }
    }
}
