/*
 * Creates or edits a parking blacklist entry. A non-empty blacklist_id extra means edit mode: the
 * existing entry is loaded and its fields are filled in. Location updates run from setupViews
 * until onDestroy and keep the latitude and longitude strings current for the load and save calls.
 * submit checks the form, then saves; a true saveSuccess shows a toast and closes the screen.
 */
package com.evlavik.bicyclemanager.ui.blacklist.add

import android.app.DatePickerDialog
import android.widget.TextView
import androidx.activity.viewModels
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityAddBlacklistBinding
import com.evlavik.bicyclemanager.ui.battery.getTrimmedText
import com.evlavik.bicyclemanager.utils.LocationHelper
import com.evlavik.bicyclemanager.utils.showToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 新增/编辑违规停车黑名单（extras: blacklist_id, edit_mode）
 */
class AddBlacklistActivity : BaseActivity<ActivityAddBlacklistBinding, AddBlacklistViewModel>() {

    override val binding by lazy { ActivityAddBlacklistBinding.inflate(layoutInflater) }
    override val viewModel: AddBlacklistViewModel by viewModels()

    /**
     * Created lazily by the factory on first use, which is the start in setupViews.
     */
    @Suppress("UNCHECKED_CAST")
    private val locationHelper: LocationHelper by lazy(AddBlacklistLocationHelperFactory(this) as () -> LocationHelper)

    /**
     * Kept as strings and empty until the location callback writes them.
     */
    @JvmField
    var latitude: String = ""

    @JvmField
    var longitude: String = ""

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Read from the intent on every access; "" means a new entry, and it is sent as the id when
     * saving.
     */
    private val blacklistId: String
        get() = intent.getStringExtra("blacklist_id") ?: ""

    @Suppress("UNCHECKED_CAST")
    override fun setupViews() {
        // The callback is assigned before start() so no fix is missed.
        locationHelper.locationListener = AddBlacklistLocationCallback(this) as (Double, Double) -> Unit
        locationHelper.start()

        binding.tvStartTime.setOnClickListener { showDatePicker(binding.tvStartTime) }
        binding.tvEndTime.setOnClickListener { showDatePicker(binding.tvEndTime) }
        binding.btnSubmit.setOnClickListener { submit() }
    }

    override fun initData() {
        // Uses whatever coordinates have arrived so far, which may still be empty this early.
        if (blacklistId.isNotEmpty()) {
            viewModel.loadBlacklistUserDetail(blacklistId, longitude, latitude)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null detail, the initial state, leaves the form untouched.
        collectFlow(viewModel.userDetail) { user ->
            user?.let {
                binding.etPhone.setText(it.userTel)
                binding.etName.setText(it.realName)
                binding.tvStartTime.text = it.startTime
                binding.tvEndTime.text = it.endTime
                binding.etReason.setText(it.reason)
            }
        }
        // Only true closes the screen; the initial false does nothing.
        collectFlow(viewModel.saveSuccess) { success ->
            if (success) {
                showToast("保存成功")
                finish()
            }
        }
    }

    /**
     * Opens on today's date and writes the picked day into the tapped field as year-month-day.
     */
    private fun showDatePicker(target: TextView) {
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            this,
            DateSetListener(calendar) { date -> target.text = dateFormat.format(date) },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun submit() {
        val userTel = binding.etPhone.getTrimmedText()
        val startTime = binding.tvStartTime.text.toString()
        val endTime = binding.tvEndTime.text.toString()
        val reason = binding.etReason.getTrimmedText()
        // Only the first missing field gets a toast; the name is optional and is not checked.
        when {
            userTel.isEmpty() -> showToast("请输入手机号")
            startTime.isEmpty() -> showToast("请选择开始时间")
            endTime.isEmpty() -> showToast("请选择结束时间")
            reason.isEmpty() -> showToast("请输入拉黑原因")
            else -> viewModel.saveBlacklistUser(
                userTel, binding.etName.getTrimmedText(), blacklistId, startTime,
                reason, endTime, latitude, longitude
            )
        }
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    override fun onDestroy() {
        super.onDestroy()
        locationHelper.stop()
    }
}
