/*
 * Screen for viewing and editing the battery-swap settings: a numeric threshold
 * (openBatteryMaxSoc) and an auto-swap flag. setupViews starts three collectors on view-model
 * flows and requests the current config. Incoming config fills the label, the input and the
 * checkbox. Toggling the checkbox only changes a local field; nothing is sent until confirm
 * validates the input and passes threshold and flag together to the view model. A successful
 * update triggers a fresh load.
 */
package com.evlavik.bicyclemanager.ui.battery.replaceconfig

import android.text.TextUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityBatteryReplaceConfigBinding
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils
import kotlinx.coroutines.launch

@Route(path = "/app/battery_replace_config")
class BatteryReplaceConfigActivity :
    BaseActivity<ActivityBatteryReplaceConfigBinding, BatteryReplaceConfigViewModel>() {

    override val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_battery_replace_config, null, false)
        ActivityBatteryReplaceConfigBinding.bind(view)
    }
    override val viewModel: BatteryReplaceConfigViewModel by viewModels()

    /** 0-不自动，1-自动 */
    private var autoChangeBattery = 0

    override fun setupViews() {
        setupObservers()
        loadCurrentConfig()

        with(binding) {
            titleBar.setOnBackClickListener { finish() }

            btnConfirm.setOnClickListener { updateThreshold() }

            cbAutoComplete.setOnCheckedChangeListener { _, isChecked ->
                updateAutoCompleteConfig(isChecked)
            }
        }
    }

    /**
     * 加载当前换电配置信息
     */
    private fun loadCurrentConfig() {
        viewModel.loadBatteryReplaceConfig()
    }

    override fun handleLoadingState(isLoading: Boolean) {
        super.handleLoadingState(isLoading)
        // Disabling confirm while a request runs stops repeated taps from sending another update
        // meanwhile.
        binding.btnConfirm.isEnabled = !isLoading
    }

    override fun handleErrorState(error: String) {

    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // With CREATED, collection goes on while the screen is stopped and ends only when it
            // is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.configFlow.collect { config ->
                    config?.let {
                        binding.tvCurrentThreshold.text = it.openBatteryMaxSoc.toString()
                        binding.etThresholdValue.setText(it.openBatteryMaxSoc.toString())
                        // Setting isChecked fires the change listener when the state differs,
                        // which copies the loaded value into autoChangeBattery, so a later confirm
                        // sends the loaded flag unless the user toggles it.
                        binding.cbAutoComplete.isChecked = it.autoChangeBattery == 1
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.updateFlow.collect { result ->
                    result?.let {
                        if (it.success) {
                            Toast.makeText(this@BatteryReplaceConfigActivity, "设置成功", Toast.LENGTH_SHORT)
                                .show()
                            // Reloading refreshes the label and input with the config as it stands
                            // after the update.
                            loadCurrentConfig() // 重新加载配置
                        } else {
                            Toast.makeText(
                                this@BatteryReplaceConfigActivity,
                                it.message ?: "设置失败",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.errorMessageFlow.collect { message ->
                    message?.let {
                        Toast.makeText(this@BatteryReplaceConfigActivity, it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun updateAutoCompleteConfig(isChecked: Boolean) {
        autoChangeBattery = if (isChecked) 1 else 0
    }

    private fun updateThreshold() {
        val thresholdValue = BatteryUtils.getTrimmedText(binding.etThresholdValue)
        if (TextUtils.isEmpty(thresholdValue)) {
            Toast.makeText(this, "请输入阈值", Toast.LENGTH_SHORT).show()
            return
        }

        val threshold = try {
            // Values too large for Int, such as "99999999999", also throw NumberFormatException
            // and get the same message.
            thresholdValue.toInt()
        } catch (e: NumberFormatException) {
            Toast.makeText(this, "请输入有效的数值", Toast.LENGTH_SHORT).show()
            return
        }

        // Only 1 to 9999 pass: "0" and "10000" are rejected, "85" is sent.
        if (threshold <= 0 || threshold > 9999) {
            Toast.makeText(this, "阈值范围应在1-9999之间", Toast.LENGTH_SHORT).show()
            return
        }

        viewModel.updateBatteryReplaceConfig(threshold, autoChangeBattery)
    }
}
