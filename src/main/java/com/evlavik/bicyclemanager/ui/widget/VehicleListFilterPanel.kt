/*
 * Builds a slide-in filter panel for the vehicle map, with two three-column option grids (status
 * and area), text inputs for plate, frame number and SN, and four checkboxes. expand() shows the
 * panel and slides it in from the right, and collapse() slides it out and hides it once the
 * animation ends; both report through onPanelState. Status options come from setCarStatusOptions,
 * while area options are fixed in init. setFilterData restores an earlier selection, confirm()
 * packs the controls into a FilterData for onFilterConfirmListener, and reset() clears the
 * selections, code inputs and checkboxes.
 */
package com.evlavik.bicyclemanager.ui.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.annotations.SerializedName
import com.evlavik.bicyclemanager.databinding.WidgetMapRightControlsBinding
import com.evlavik.bicyclemanager.network.model.CarStatusOption
import com.evlavik.bicyclemanager.ui.map.VehicleMapActivity
import com.evlavik.bicyclemanager.utils.setVisible
import listeners.VehicleListFilterClickListener

class VehicleListFilterPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding = WidgetMapRightControlsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * When the adapter's callback fires, the list is re-submitted as a fresh copy of its own
     * items. This is posted to the list view, so it runs after the current callback returns rather
     * than inside it.
     */
    val vehicleStatusAdapter: FilterOptionAdapter = FilterOptionAdapter(context, arrayListOf()) {
        binding.vehicleStatusList.post {
            vehicleStatusAdapter.replaceItems(ArrayList(vehicleStatusAdapter.items))
        }
    }
    /**
     * Same deferred re-submit as the status adapter, for the area grid.
     */
    val vehicleAreaAdapter: FilterOptionAdapter = FilterOptionAdapter(context, arrayListOf()) {
        binding.vehicleAreaList.post {
            vehicleAreaAdapter.replaceItems(ArrayList(vehicleAreaAdapter.items))
        }
    }

    /**
     * Both expand() and collapse() flip this value rather than assign it, and each derives the
     * visibility of expandedLayout and collapsedLayout from its value before the flip.
     */
    var expanded = false
    var onPanelState: ((expanded: Boolean) -> Unit)? = null
    var onFilterConfirmListener: ((FilterData) -> Unit)? = null
    var onFilterResetListener: (() -> Unit)? = null

    /**
     * Gson writes the annotated properties under their SerializedName keys and the rest under
     * their Kotlin names, so minSoc becomes MinSoc but vehicleStatus stays unchanged. Flag fields
     * hold "1" when set and an empty string otherwise.
     */
    data class FilterData(
        val vehicleStatus: String,
        val vehicleArea: String,
        @SerializedName("Sn") val sn: String,
        val chejiahao: String,
        val chepaihao: String,
        @SerializedName("OutTimeOrderHour") val outTimeOrderHour: String,
        @SerializedName("IsCarOff") val isCarOff: String,
        @SerializedName("IsRiding") val isRiding: String,
        @SerializedName("IsRepairStop") val isRepairStop: String,
        @SerializedName("CarUnusedTime") val carUnusedTime: String?,
        @SerializedName("IsOperateOwn") val isOperateOwn: String,
        @SerializedName("MinSoc") val minSoc: Int,
        @SerializedName("MaxSoc") val maxSoc: Int,
    )

    init {
        // 初始化状态列表和区域列表
        binding.vehicleStatusList.layoutManager = GridLayoutManager(binding.vehicleStatusList.context, 3)
        binding.vehicleStatusList.adapter = vehicleStatusAdapter

        binding.vehicleAreaList.layoutManager = GridLayoutManager(binding.vehicleAreaList.context, 3)
        binding.vehicleAreaList.adapter = vehicleAreaAdapter

        /**
         * Each button gets its own listener instance, built with this panel and a distinct index.
         */
        binding.collapsedLayout.setOnClickListener(VehicleListFilterClickListener(this, 0))
        binding.closeButton.setOnClickListener(VehicleListFilterClickListener(this, 1))
        binding.resetButton.setOnClickListener(VehicleListFilterClickListener(this, 2))
        binding.confirmButton.setOnClickListener(VehicleListFilterClickListener(this, 3))

        // 默认区域列表
        val areas = listOf(
            Pair("全部", "999"),
            Pair("仓库区", "5"),
            Pair("扣押去", "6"),
            Pair("超服务区", "7"),
            Pair("站点外", "8"),
            Pair("禁停区内", "1"),
        )

        /**
         * Only the first entry starts selected, and each option's code is its paired id, so the
         * first entry carries 999, the same code setCarStatusOptions gives its first entry.
         */
        val items = areas.map { (name, id) -> FilterOption(text = name, isSelected = name == "全部", code = id) }
        vehicleAreaAdapter.replaceItems(ArrayList(items))
        binding.socLayout.setVisible(true)
        binding.collapsedLayout.setVisible(false)
    }

    fun collapse() {
        // If expanded is true before the call, both layouts are hidden and expanded becomes false.
        // The panel itself is hidden only when the slide-out ends.
        binding.expandedLayout.setVisible(!expanded)
        binding.collapsedLayout.setVisible(!expanded)
        expanded = !expanded
        binding.title.text = "筛选"
        binding.arrow.rotation = 180f

        // 动画收起
        val animator = ObjectAnimator.ofFloat(this, "translationX", 0f, width.toFloat())
        animator.duration = 300
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                setVisibility(View.GONE)
                onPanelState?.invoke(false)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    fun expand() {
        // If expanded is false before the call, both layouts become visible and expanded becomes
        // true. onPanelState fires at once, before the slide-in starts.
        binding.collapsedLayout.setVisible(!expanded)
        binding.expandedLayout.setVisible(!expanded)
        expanded = !expanded
        binding.title.text = "收起"
        binding.arrow.rotation = 180f
        onPanelState?.invoke(true)

        // 保证每次包括首次打开都可见
        setVisibility(View.VISIBLE)
        // This is posted so the animation reads width after the now-visible panel has been laid
        // out. On a first open from GONE, width would otherwise still be 0 and nothing would
        // slide.
        post {
            // 从右侧滑入
            val animator = ObjectAnimator.ofFloat(this, "translationX", width.toFloat(), 0f)
            animator.duration = 300
            animator.start()
        }

        // 填充默认值
        val activity = context as? VehicleMapActivity
        // The battery and time inputs are filled from the host activity only when the context is a
        // VehicleMapActivity; otherwise they keep their current text.
        if (activity != null) {
            binding.minBatteryInput.setText(activity.minSoc.toString())
            binding.maxBatteryInput.setText(activity.maxSoc.toString())
            binding.outTimeInput.setText(activity.currentTimeFilter)
        }
    }

    fun setCarStatusOptions(carStatusOptions: List<CarStatusOption>?) {
        // A null list yields just the first option. For example, two server options give three
        // items: the id-999 option first and selected, then the two in their given order.
        val dynamicOptions = carStatusOptions ?: emptyList()
        val allOption = CarStatusOption(id = "999", title = "全部")
        val finalOptions = (listOf(allOption) + dynamicOptions)
            .map { FilterOption(text = it.title, isSelected = it.title == allOption.title, code = it.id) }
        vehicleStatusAdapter.replaceItems(ArrayList(finalOptions))
    }

    /**
     * Status and area are the adapters' joined selected texts, the text inputs are trimmed, and
     * each checkbox becomes "1" or an empty string.
     */
    private fun getFilterData(): FilterData {
        val status = vehicleStatusAdapter.joinSelectedTexts()
        val area = vehicleAreaAdapter.joinSelectedTexts()
        val plate = binding.licensePlateInput.text.toString().trim()
        val frameNumber = binding.frameNumberInput.text.toString().trim()
        val sn = binding.snCodeInput.text.toString().trim()
        val unusedTime = ""
        val outHour = ""
        return FilterData(
            vehicleStatus = status,
            vehicleArea = area,
            chejiahao = frameNumber,
            chepaihao = plate,
            sn = sn,
            carUnusedTime = unusedTime,
            outTimeOrderHour = outHour,
            minSoc = 0,
            maxSoc = 0,
            isCarOff = if (binding.checkBox1.isChecked) "1" else "",
            isRiding = if (binding.checkBox2.isChecked) "1" else "",
            isRepairStop = if (binding.checkBox3.isChecked) "1" else "",
            isOperateOwn = if (binding.checkBox4.isChecked) "1" else ""
        )
    }

    /**
     * An option is marked selected when its text occurs anywhere in the stored string. Only
     * options already in each adapter can be reselected, so status selections are restored only
     * after setCarStatusOptions has loaded that list.
     */
    fun setFilterData(filterData: FilterData) {
        // 1. 设置车辆状态列表的选中状态
        val newVehicleStatusItems = vehicleStatusAdapter.items.map { item ->
            item.copy(isSelected = filterData.vehicleStatus.contains(item.text))
        }
        vehicleStatusAdapter.replaceItems(ArrayList(newVehicleStatusItems))

        // 2. 设置车辆区域列表的选中状态
        val newVehicleAreaItems = vehicleAreaAdapter.items.map { item ->
            item.copy(isSelected = filterData.vehicleArea.contains(item.text))
        }
        vehicleAreaAdapter.replaceItems(ArrayList(newVehicleAreaItems))

        // 3. 设置输入框
        binding.snCodeInput.setText(filterData.sn)
        binding.frameNumberInput.setText(filterData.chejiahao)
        binding.licensePlateInput.setText(filterData.chepaihao)
    }

    private fun confirm() {
        onFilterConfirmListener?.invoke(getFilterData())
    }

    fun reset() {
        // Both grids return to their default single selection. The battery inputs and outTimeInput
        // are not changed here.
        vehicleStatusAdapter.selectAllOnly()
        vehicleAreaAdapter.selectAllOnly()
        binding.snCodeInput.setText("")
        binding.frameNumberInput.setText("")
        binding.licensePlateInput.setText("")
        binding.orderTimeInput.setText("")
        binding.checkBox1.isChecked = false
        binding.checkBox2.isChecked = false
        binding.checkBox3.isChecked = false
        binding.checkBox4.isChecked = false
    }

}
