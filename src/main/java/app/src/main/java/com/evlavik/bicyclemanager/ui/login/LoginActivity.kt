/*
 * Login screen: the user requests an SMS code after confirming the number in a dialog, then logs
 * in with phone, code and the selected merchant. Tapping the merchant label opens SettingActivity.
 * Button actions call LoginViewModel, whose callbacks hide the loading indicator and show a toast,
 * and a successful login opens MainActivity. The merchant label is kept current by a separate
 * collector class reading the view model's StateFlow. The code button is gated by the timer field,
 * which the dialog, its buttons and a 60 s coroutine reset.
 */
package com.evlavik.bicyclemanager.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.evlavik.bicyclemanager.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityLoginBinding
import com.evlavik.bicyclemanager.network.model.BusinessItem
import com.evlavik.bicyclemanager.ui.main.MainActivity
import com.evlavik.bicyclemanager.ui.setting.SettingActivity
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 登录界面
 * 功能：输入验证码登录
 */
class LoginActivity : BaseActivity() {

    /**
     * Public and lateinit because the countdown timer and merchant collector classes write to its
     * views. It is set only in onCreate, so neither may run before that.
     */
    lateinit var binding: ActivityLoginBinding
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Zero means the code button may open the confirm dialog, and any other value blocks it. It is
     * set to 60 when the dialog opens and put back to 0 by cancelling, by the change link, or 60 s
     * after confirming.
     */
    private var timer = 0 // 当前倒计时数

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        setupListeners()
        observeBusinessList()
    }

    override fun onInitView() {

        // 默认填充测试手机号
        binding.etPhone.setText("13000000000")
    }

    override fun setListener() {
        // 打开设置页面
        binding.tvBusiness.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }

        // 获取验证码按钮
        binding.btnGetCode.setOnClickListener {
            // While the dialog is open or the countdown runs, further taps do nothing.
            if (timer == 0) {
                timer = 60
                val builder = AlertDialog.Builder(this, R.style.my_dialog)
                val dialog = builder.create()
                @SuppressLint("InflateParams")
                val window = layoutInflater.inflate(R.layout.dialog_custom_2, null)
                val phoneNumberText: TextView = window.findViewById(R.id.phoneNumberTextView)
                val phoneNumber = binding.etPhone.text.toString()

                // 赋值内容
                val content = "将发送验证码至$phoneNumber\n您的手机号码"
                val spannableString = SpannableString(content)
                // An 11-digit number follows the 7-character prefix, giving a span from 7 to 18.
                // An empty field gives index 0 and an empty span.
                val startIndex = content.indexOf(phoneNumber) // 找出文本在原文本中的开始位置
                val endIndex = startIndex + phoneNumber.length // 找出文本在原文本中的结束位置

                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.green)),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) // 设置文本颜色

                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.green)),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                phoneNumberText.text = spannableString
                dialog.window?.setContentView(window)
                @Suppress("DEPRECATION")
                dialog.window?.apply {
                    setGravity(Gravity.CENTER)

                    setBackgroundDrawable(ColorDrawable(Color.WHITE)) // 设置白色背景
                    attributes = attributes.apply {
                        // On a screen 1080 pixels wide this gives 756 pixels.
                        width = (resources.displayMetrics.widthPixels * 0.7).toInt()  // 宽度设置为占屏幕宽度的70%
                    }
                }
                // Fires on back key or outside touch only. The dismiss() calls below do not
                // trigger it.
                dialog.setOnCancelListener { timer = 0 }
                dialog.show()

                window.findViewById<TextView>(R.id.changeTextView).setOnClickListener {
                    timer = 0

                    dialog.dismiss()
                }

                window.findViewById<com.google.android.material.button.MaterialButton>(R.id.ensureButton)
                    .setOnClickListener {
                        // Dismissing does not fire the cancel listener, so timer stays 60 and the
                        // button stays blocked.
                        dialog.dismiss()
                        val phone = binding.etPhone.text.toString().trim()

                        sendSmsCode(phone)

                        // 60s 倒计时
                        val seconds = AtomicReference<Int?>()
                        // Starts at 60. The timer class decrements before displaying, so the first
                        // tick shows 59s.
                        seconds.set(60)
                        LoginActivityStartCountdownTimerClosure(seconds, this@LoginActivity).start()
                        lifecycleScope.launch {
                            // Reopens the gate after the same 60 s span, separately from the
                            // countdown. lifecycleScope cancels this if the activity is destroyed
                            // first.
                            delay(60_000L)
                            timer = 0
                        }
                    }
            }
        }

        // 登录按钮
        binding.btnLogin.setOnClickListener {
            val phone = binding.etPhone.text.toString().trim()
            val code = binding.etCode.text.toString().trim()
            // Read once at tap time, and null until a merchant has been selected.
            val business = viewModel.selectedBusinessFlow.value
            val businessId = business?.id

            // Only the merchant is checked here. An empty phone or code is sent as it is.
            if (business == null || businessId == null || businessId.isEmpty()) {
                showToast("请先选择商户")
                return@setOnClickListener
            }

            login(phone, code, business)
        }
    }

    /**
     * 观察选中的商户
     */
    private fun observeBusinessList() {
        // The collector receives the activity twice: once as lifecycle owner and once as holder of
        // the binding.
        lifecycleScope.launch(
            block = LoginActivityObserveBusinessListInlinedCollectFlowDefaultClosure2(
                this,
                viewModel.selectedBusinessFlow,
                this
            )
        )
    }

    /**
     * 发送验证码
     */
    private fun sendSmsCode(phone: String) {
        // The loading indicator stays up until the view model's callback runs.
        showLoading(true, "发送验证码中...")
        lifecycleScope.launch {
            viewModel.sendSmsCode(phone) { success, message ->
                hideLoading()
                if (success) {
                    showToast("验证码已发送")
                } else {
                    showToast(message)
                }
            }
        }
    }

    /**
     * 设置输入监听器
     */
    private fun setupListeners() {
        // 输入法完成键监听
        binding.etCode.setOnEditorActionListener { v, actionId, event ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
                val phone = binding.etPhone.text.toString().trim()
                val code = binding.etCode.text.toString().trim()
                val business = viewModel.selectedBusinessFlow.value
                // Unlike the login button, this path requires a non-empty phone and code but does
                // not check the merchant id.
                if (phone.isNotEmpty() && code.isNotEmpty() && business != null) {
                    login(phone, code, business)
                }
                // Returning true consumes the Done action even when no login was started.
                true
            } else {
                false
            }
        }
    }

    /**
     * 验证码登录
     */
    private fun login(phone: String, code: String, business: BusinessItem) {
        showLoading(true, "登录中...")
        lifecycleScope.launch {
            viewModel.login(phone, code, business) { success, message ->
                hideLoading()
                if (success) {
                    showToast("登录成功")
                    // finish() removes this screen, so pressing back from MainActivity does not
                    // return here.
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                    finish()
                } else {
                    showToast(message)
                }
            }
        }
    }

}
