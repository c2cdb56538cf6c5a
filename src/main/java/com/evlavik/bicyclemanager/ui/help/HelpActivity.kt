/*
 * Shows one help entry in a WebView, opened through the ARouter path with an injected id.
 * setupViews injects the id and configures the WebView, initData asks the view model for that
 * entry, and observeViewModel collects the result into the title bar and page. Each received
 * entry's content is wrapped in a styled HTML page before loading.
 */
package com.evlavik.bicyclemanager.ui.help

import android.webkit.WebChromeClient
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityHelpBinding
import com.evlavik.bicyclemanager.utils.showError
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/app/help")
class HelpActivity : BaseActivity<ActivityHelpBinding, HelpViewModel>() {

    /**
     * Set only by the ARouter inject call in setupViews; reading it before that call throws, being
     * lateinit.
     */
    @Autowired
    lateinit var id: String

    override val binding: ActivityHelpBinding by lazy { ActivityHelpBinding.inflate(layoutInflater) }
    override val viewModel: HelpViewModel by viewModels()

    override fun setupViews() {
        ARouter.getInstance().inject(this)
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.setSupportZoom(true)
            settings.defaultTextEncodingName = "utf-8"
            webChromeClient = WebChromeClient()
        }
    }

    override fun initData() {
        super.initData()
        // Depends on setupViews having already run the inject call, so that id holds the routed
        // value.
        viewModel.getHelpDetail(id)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val helpDetail = viewModel.helpDetail
        lifecycleScope.launch {
            // At CREATED, collection keeps running while the activity is stopped; collectLatest
            // abandons a value's handling when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                helpDetail.collectLatest { help ->
                    help?.let {
                        binding.titleBar.setTitle(it.title)
                        // With a null base URL, relative links or image paths in the content have
                        // no base to resolve against.
                        binding.webView.loadDataWithBaseURL(
                            null,
                            wrapHtmlContent(it.content),
                            "text/html",
                            "UTF-8",
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * 包装 HTML 内容，加入样式以适配手机屏幕
     */
    private fun wrapHtmlContent(content: String): String {
        // The content is inserted unescaped between the body tags, so its markup renders directly;
        // the viewport tag and img rule size the page and images to the screen width.
        return "<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"UTF-8\">\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n<style>\n  body { font-family: sans-serif; line-height: 1.6; padding: 15px; }\n  img { max-width: 100%; height: auto; display: block; margin: 10px 0; }\n  strong { color: #333; }\n</style>\n</head>\n<body>\n" +
            content + "</body>\n</html>"
    }

    override fun handleErrorState(error: String) {
        showError(error)
    }

}
