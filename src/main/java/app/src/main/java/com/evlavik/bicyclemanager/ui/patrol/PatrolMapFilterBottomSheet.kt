/*
 * Presents a bottom-sheet dialog for editing patrol map filters: person, date range, audit status
 * and invalid reasons. The constructor copies the incoming FilterParams into filterParams, and
 * init inflates the layout and fills the controls from that copy. It then attaches listener
 * objects tagged with an index to each control. showDatePicker opens a date dialog and passes the
 * picked date to its callback.
 */
package com.evlavik.bicyclemanager.ui.patrol

import android.app.DatePickerDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlavik.bicyclemanager.databinding.DialogPatrolMapFilterBinding
import com.evlavik.bicyclemanager.network.model.UserInfo
import com.evlavik.bicyclemanager.ui.patrol.model.AuditStatus
import com.evlavik.bicyclemanager.ui.patrol.model.FilterParams
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 巡查地图筛选 BottomSheet
 * 支持筛选：人员选择、审核状态、无效原因
 */
class PatrolMapFilterBottomSheet(
    val activity: PatrolMapActivity,
    val operatorUsers: List<UserInfo>,
    currentFilter: FilterParams,
    val resultListener: (FilterParams) -> Unit,
) : BottomSheetDialog(activity) {

    @JvmField val binding : DialogPatrolMapFilterBinding
    /**
     * Pattern yyyy-MM-dd turns a date such as 5 March into "2024-03-05"-style text.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Options are matched to saved reasons by id string, so a saved reason 3 selects the option
     * whose id is "3".
     */
    val invalidReasons = mutableListOf<FilterOption>()
    val invalidReasonAdapter: FilterOptionAdapter
    /**
     * A new FilterParams, so reassigning its fields leaves currentFilter alone; the list fields
     * still refer to the caller's lists.
     */
    @JvmField var filterParams = FilterParams(
        userName = currentFilter.userName,
        startTime = currentFilter.startTime,
        endTime = currentFilter.endTime,
        operatorUserId = currentFilter.operatorUserId,
        auditStatuses = currentFilter.auditStatuses,
        invalidReasons = currentFilter.invalidReasons,
    )

    init {
        // binding is a val, so it must be assigned here before setContentView uses its root.
        binding = DialogPatrolMapFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 初始化原因列表选择器
        invalidReasonAdapter = FilterOptionAdapter(
            items = invalidReasons,
            selectionCallback = object : SelectionCallback {
                override fun onSelectionChanged(item: FilterOption, selected: Boolean) {
                    FilterSelectionCallback(this@PatrolMapFilterBottomSheet, 0).invoke(item)
                }
            },
        )
        binding.rvInvalidReasons.adapter = invalidReasonAdapter

        // 初始化控件值
        filterParams.startTime?.let { binding.etStartTime.text = it }
        filterParams.endTime?.let { binding.etEndTime.text = it }
        // Ids are compared as strings; with no matching user, tvPerson keeps its layout text.
        filterParams.operatorUserId?.let { userId ->
            operatorUsers.find { it.id.toString() == userId }?.let { user ->
                binding.tvPerson.text = user.userRealNameCn
            }
        }
        // An empty set or one holding every AuditStatus shows as All; with only VALID saved, just
        // cbPassed is checked.
        if (filterParams.auditStatuses.isNotEmpty() && filterParams.auditStatuses.size != AuditStatus.values().size) {
            binding.cbAll.isChecked = false
            binding.cbPassed.isChecked = filterParams.auditStatuses.contains(AuditStatus.VALID)
            binding.cbFailed.isChecked = filterParams.auditStatuses.contains(AuditStatus.INVALID)
            binding.cbPending.isChecked = filterParams.auditStatuses.contains(AuditStatus.PENDING)
        } else {
            binding.cbAll.isChecked = true
            binding.cbPassed.isChecked = false
            binding.cbFailed.isChecked = false
            binding.cbPending.isChecked = false
        }
        filterParams.invalidReasons.forEach { reason ->
            invalidReasons.find { it.id == reason.toString() }?.isSelected = true
        }
        // The loop above changes isSelected in place, so the adapter is told to rebind every row.
        invalidReasonAdapter.notifyDataSetChanged()

        binding.tvPerson.setOnClickListener(PatrolMapFilterClickListener(this, 4))
        binding.etStartTime.setOnClickListener(PatrolMapFilterClickListener(this, 0))
        binding.etEndTime.setOnClickListener(PatrolMapFilterClickListener(this, 1))
        // 状态 CheckBox 点击
        binding.cbAll.setOnCheckedChangeListener(PatrolMapFilterCheckListener(this, 0))
        // 状态 CheckBox 点击
        val checkListener = PatrolMapFilterCheckListener(this, 1)
        // One listener instance is shared by the three status boxes.
        binding.cbPassed.setOnCheckedChangeListener(checkListener)
        binding.cbFailed.setOnCheckedChangeListener(checkListener)
        binding.cbPending.setOnCheckedChangeListener(checkListener)

        // 重置按钮
        binding.btnReset.setOnClickListener(PatrolMapFilterClickListener(this, 2))

        // 确定按钮
        binding.btnConfirm.setOnClickListener(PatrolMapFilterClickListener(this, 3))
    }

    /**
     * 显示日期选择器
     */
    fun showDatePicker(onDateSet: (Date) -> Unit) {
        // The dialog opens on today, not on the date already shown in the field.
        val calendar = Calendar.getInstance()

        DatePickerDialog(
            activity,
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                // set keeps the current time of day, and month arrives zero-based as Calendar
                // expects.
                onDateSet(calendar.time)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        ).show()
    }
}
