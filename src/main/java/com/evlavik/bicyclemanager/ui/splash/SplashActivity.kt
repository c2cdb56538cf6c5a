/*
 * Shows the splash screen and sends the user on to login, server selection or the main screen. If
 * privacy consent has not been stored, a consent dialog is shown; otherwise navigateNext runs
 * after a fixed delay. While the screen is up, it watches the view model's image path and flag to
 * load the background with Glide and to show or hide the logo. Pending handler posts are cleared
 * in onDestroy, so a delayed navigation cannot run after the activity is gone.
 */
package com.evlavik.bicyclemanager.ui.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivitySplashBinding
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.MainActivity
import com.evlavik.bicyclemanager.ui.dialog.PrivacyConsentDialog
import com.evlavik.bicyclemanager.utils.PreferenceManager
import java.io.File
import kotlin.system.exitProcess

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {

    override val viewModel: SplashViewModel by viewModels()
    /**
     * Delay before navigateNext runs; it is only used when consent is already stored.
     */
    @JvmField val splashDelayMs = 2000L
    @JvmField val handler = Handler(Looper.getMainLooper())

    override val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun initData() {
        val prefs = PreferenceManager.sharedPreferences()
        // A missing key reads as false, so a fresh install always gets the dialog first.
        val agreed = prefs.getBoolean("privacy_agreed", false)
        if (!agreed) {
            // The two button actions build SplashPrivacyCallback with codes 0 and 1; this branch
            // schedules no navigation itself.
            PrivacyConsentDialog.show(
                supportFragmentManager,
                "隐私提示",
                "为了提供定位、地图与拍照等服务，需要收集相关必要信息并使用第三方SDK。请阅读并同意隐私政策以继续使用。",
                { SplashPrivacyCallback(this, 0).invoke() },
                { SplashPrivacyCallback(this, 1).invoke() },
                "http://privacy.example/wapapp/cms/singletxt.html?AppGuid=YOUR_APP_GUID"
            )
        } else {
            // For example, with consent stored, navigateNext runs 2000 ms after initData.
            handler.postDelayed({ navigateNext() }, splashDelayMs)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A path containing "/" may be a local file; if that file is absent, the same string goes
        // to Glide as-is, which covers the remote URL the view model publishes after a failed
        // download.
        viewModel.splashImagePath.observe(this) { path ->
            if (path!!.contains("/")) {
                val file = File(path)
                if (file.exists()) {
                    Glide.with(this).load(file).into(binding.ivBg)
                } else {
                    Glide.with(this).load(path).into(binding.ivBg)
                }
            } else {
                Glide.with(this).load(path).into(binding.ivBg)
            }
        }
        // The logo shows only while the view model reports a cached splash image.
        viewModel.hasSplashImage.observe(this) { has ->
            binding.ivLogo.visibility = if (has) View.VISIBLE else View.GONE
        }
    }

    override fun handleLoadingState(isLoading: Boolean) {
        // No-op for splash
    }

    /**
     * Any error reported through the base class sends the user to login and closes the splash.
     */
    override fun handleErrorState(error: String) {
        RouterManager.navigate("/app/login")
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message, including the delayed
        // navigateNext.
        handler.removeCallbacksAndMessages(null)
    }

    fun navigateNext() {
        // The default and the elvis both turn a missing token into "", which routes to login.
        val token = PreferenceManager.sharedPreferences().getString("token_code", "") ?: ""
        if (token.isNotEmpty()) {
            // A missing flag reads as true, so a logged-in user without it goes to server
            // selection.
            val isFirstLogin = PreferenceManager.sharedPreferences().getBoolean("is_first_login", true)
            if (isFirstLogin) {
                RouterManager.navigate("/app/server_select")
                finish()
            } else {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                // Each branch finishes the splash, so Back does not return to it.
                finish()
            }
        } else {
            RouterManager.navigate("/app/login")
            finish()
        }
    }
}
