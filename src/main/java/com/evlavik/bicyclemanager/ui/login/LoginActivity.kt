/*
 * Runs a phone-and-verification-code login screen on top of BaseActivity, with the selected
 * business and loading state held in LoginViewModel and read back through flows. initData launches
 * a view-model block and then observes businessListFlow, so the first non-empty list auto-selects
 * its first entry. The code button checks the phone number, disables itself, and on a successful
 * callback starts a countdown seeded with 60. The login button checks its inputs, may store a
 * partner ID, and needs a selected business before it launches the login block. A successful login
 * opens either server selection or MainActivity, and then finishes this activity.
 */
package com.evlavik.bicyclemanager.ui.login

import android.content.Intent
import android.graphics.Color
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.cdgj.app.R
import com.gyf.immersionbar.ImmersionBar
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityLoginBinding
import com.evlavik.bicyclemanager.network.model.BusinessItem
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.fence.ActivityRadioCheckListener
import com.evlavik.bicyclemanager.ui.MainActivity
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils
import com.evlavik.bicyclemanager.ui.widget.LoadingDialog
import com.evlavik.bicyclemanager.utils.PreferenceManager
import com.evlavik.bicyclemanager.utils.setVisible

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/app/login")
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    override val binding by lazy { ActivityLoginBinding.inflate(layoutInflater) }
    override val viewModel: LoginViewModel by viewModels()

    private lateinit var loadingDialog: LoadingDialog

    override fun setupViews() {
        loadingDialog = LoadingDialog(this)
        setupClickListeners()
    }

    override fun initData() {
        val bar = ImmersionBar.with(this)
        bar.statusBarColorInt(Color.parseColor("#2689fc"))
        bar.init()

        // The block runs in the view model's scope, so it is not tied to this activity's
        // lifecycle. Observation is set up right after it.
        viewModel.viewModelScope.launch(block = LoginViewModelFetchBusinessListClosure(viewModel))

        observeBusinessList()
    }

    /**
     * Both buttons stay disabled while loading, so a second login or code request cannot start
     * until the state clears.
     */
    override fun handleLoadingState(isLoading: Boolean) {
        if (isLoading) {
            loadingDialog.showDialog()
        } else {
            loadingDialog.dismissIfShowing()
        }
        binding.btnLogin.isEnabled = !isLoading
        binding.tvGetCode.isEnabled = !isLoading
    }

    override fun handleErrorState(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    private fun observeBusinessList() {
        // 观察商户列表变化
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and stops at destroy.
            // collectLatest cancels an unfinished handler when a newer list arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.businessListFlow.collectLatest { businessList ->
                    if (businessList.isNotEmpty()) {
                        // 默认选择第一个
                        binding.tvType.text = businessList[0].title
                        // Every non-empty emission resets the selection to the first item, which
                        // overrides any earlier pick made in the selector sheet.
                        viewModel.setSelectedBusiness(businessList[0])
                    }
                }
            }
        }

        // A second coroutine, built from this activity and selectedBusinessFlow, runs alongside
        // the list collector.
        lifecycleScope.launch(
            block = LoginActivityObserveBusinessListInlinedCollectFlowDefaultClosure2(
                this,
                viewModel.selectedBusinessFlow,
                this
            )
        )
    }

    private fun setupClickListeners() {
        binding.btnLogin.setOnClickListener { performLogin() }

        binding.rgBtu.setOnCheckedChangeListener(ActivityRadioCheckListener(this, 1))

        binding.tvGetCode.setOnClickListener { getVerificationCode() }

        binding.llSelect.setOnClickListener { showBusinessSelector() }
    }

    /**
     * Public, so code outside the class can call it. rb_1 shows the business selector and hides
     * the partner field, rb_2 does the reverse, and any other id leaves both views as they are.
     */
    fun onLoginTypeChanged(checkedId: Int) {
        when (checkedId) {
            R.id.rb_1 -> {
                setVisible(binding.llSelect, true)
                setVisible(binding.etPartner, false)
            }
            R.id.rb_2 -> {
                setVisible(binding.llSelect, false)
                setVisible(binding.etPartner, true)
            }
        }
    }

    private fun showBusinessSelector() {
        // A null value or an empty list leaves nothing to pick, so the sheet is not shown.
        val businessList = viewModel.businessListFlow.value ?: return
        if (businessList.isEmpty()) return

        val bottomSheet = BusinessSelectorBottomSheet().apply {
            // The sheet gets its own copy of the list. A pick is only forwarded to the view model;
            // tvType is not changed here.
            businesses = ArrayList(businessList)
            selectionListener = { selectedBusiness: BusinessItem ->
                viewModel.setSelectedBusiness(selectedBusiness)
            }
        }
        bottomSheet.show(supportFragmentManager, "BusinessSelector")
    }

    private fun getVerificationCode() {
        val phone = BatteryUtils.getTrimmedText(binding.etPhone)

        if (phone.isEmpty()) {
            Toast.makeText(this, "请先输入手机号", Toast.LENGTH_SHORT).show()
            return
        }

        if (!isValidPhoneNumber(phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
            return
        }

        // Disabled before the request so repeated taps cannot send several requests. It is
        // re-enabled only on failure, because on success the countdown takes over.
        binding.tvGetCode.isEnabled = false

        loadingDialog.showDialog()

        val callback: (Boolean, String) -> Unit = { success, message ->
            runOnUiThread {
                loadingDialog.dismissIfShowing()
                if (success) {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    startCountdown()
                } else {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    binding.tvGetCode.isEnabled = true
                }
            }
        }
        viewModel.viewModelScope.launch(block = LoginViewModelSendSmsCodeClosure(phone, callback))
    }

    private fun startCountdown() {
        // The counter starts at 60 and is shared with the timer object through an AtomicReference.
        // The timer is started at once.
        val second = AtomicReference<Int?>(60)
        binding.tvGetCode.isEnabled = false

        LoginActivityStartCountdownTimerClosure(second, this).start()
    }

    private fun performLogin() {
        val phone = BatteryUtils.getTrimmedText(binding.etPhone)
        val code = BatteryUtils.getTrimmedText(binding.etVerifyCode)

        val validationError = when {
            phone.isEmpty() -> "请输入手机号"
            // Same pattern as isValidPhoneNumber: 11 digits, a leading 1, then 3 to 9. For
            // example, 13812345678 passes and 12812345678 fails. Keep both patterns in step.
            !phone.matches(Regex("^1[3-9]\\d{9}$")) -> "请输入正确的手机号"
            code.isEmpty() -> "请输入验证码"
            else -> null
        }

        validationError?.let {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            return
        }

        // Only the rb_2 mode needs a partner ID. It is written under "tsp_id" before login is
        // attempted, so it stays stored even if the login then fails.
        if (binding.rgBtu.checkedRadioButtonId == R.id.rb_2) {
            val partner = BatteryUtils.getTrimmedText(binding.etPartner)
            if (partner.isEmpty()) {
                Toast.makeText(this, "请填写合伙人ID", Toast.LENGTH_SHORT).show()
                return
            }
            PreferenceManager.getPrefs().edit().putString("tsp_id", partner).apply()
        }

        val loginCallback: (Boolean, String) -> Unit = { success, message ->
            if (success) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                navigateAfterLogin()
            } else {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }

        // Loading is switched on before the business check and switched off again when no business
        // is selected. The missing-business message then goes through the same callback as a
        // failed login.
        viewModel.setLoading(true)

        val selectedBusiness = viewModel.selectedBusiness.value
        if (selectedBusiness == null) {
            viewModel.setLoading(false)
            loginCallback(false, "请选择商户")
            return
        }

        viewModel.viewModelScope.launch(
            block = LoginViewModelLoginClosure(phone, code, selectedBusiness, viewModel, loginCallback)
        )
    }

    private fun isValidPhoneNumber(phone: String): Boolean {
        return phone.matches(Regex("^1[3-9]\\d{9}$"))
    }

    private fun navigateAfterLogin() {
        val isFirstLogin = PreferenceManager.getPrefs().getBoolean("is_first_login", true)
        val noBaseUrlConfig = PreferenceManager.getBaseUrl().isEmpty() ||
                PreferenceManager.getWsUrl().isEmpty()
        val baseUrlIsZero = PreferenceManager.getBaseUrl() == "0"

        // Server selection is chosen only when the first-login flag is true (it defaults to true
        // when unset), the base URL is exactly "0" and getWsUrl is empty. Since "0" is not empty,
        // noBaseUrlConfig can only hold here through the getWsUrl check.
        if (isFirstLogin && noBaseUrlConfig && baseUrlIsZero) {
            RouterManager.navigate("/app/server_select")
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // Runs on both paths, so the login screen is removed after either navigation.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The dialog is assigned only in setupViews, so this guard covers onDestroy running before
        // it was set.
        if (::loadingDialog.isInitialized) {
            loadingDialog.dismissDialog()
        }
    }
}
