/*
 * Counts the code button label down once per second over 60 s by decrementing the shared seconds
 * value on each tick, then restores the button text.
 */
package com.evlavik.bicyclemanager.ui.login

import android.os.CountDownTimer
import java.util.concurrent.atomic.AtomicReference

/**
 * 获取验证码按钮的 60s 倒计时
 */
class LoginActivityStartCountdownTimerClosure(
    private val seconds: AtomicReference<Int?>,
    private val activity: LoginActivity
) : CountDownTimer(60000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // A missing value counts as 0.
        val remaining = (seconds.get() ?: 0) - 1
        seconds.set(remaining)
        activity.binding.tvGetCode.text = "${remaining}s"
    }

    override fun onFinish() {
        activity.binding.tvGetCode.isEnabled = true
        activity.binding.tvGetCode.text = "获取验证码"
    }
}
