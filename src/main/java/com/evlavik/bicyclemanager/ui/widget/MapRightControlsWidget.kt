/*
 * Drives the map's right-hand filter panel: a collapsed tab that expands into grids of vehicle
 * status and area options, text fields, four checkboxes and a battery range. Status options are
 * loaded through setCarStatusOptions, while area options are fixed at construction. setFilterData
 * writes a FilterData into the controls and getFilterData reads them back. The four panel buttons
 * each get a MapRightControlsClickListener built with this widget and an index from 0 to 3, and
 * results leave through the nullable callbacks.
 */
package com.evlavik.bicyclemanager.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.annotations.SerializedName
import com.evlavik.bicyclemanager.databinding.WidgetMapRightControlsBinding
import com.evlavik.bicyclemanager.network.model.CarStatusOption
import com.evlavik.bicyclemanager.utils.setVisible
import listeners.MapRightControlsClickListener

class MapRightControlsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    internal val binding =
        WidgetMapRightControlsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Tracks whether the expanded layout is visible. It starts false, and togglePanel flips it and
     * the visibility together.
     */
    internal var expanded: Boolean = false

    var onFilterConfirmListener: ((FilterData) -> Unit)? = null
    var onFilterResetListener: (() -> Unit)? = null
    var onPanelState: ((Boolean) -> Unit)? = null


    /**
     * Both adapters start empty and their onItemSelected callbacks do nothing. Selections are read
     * only when getFilterData runs.
     */
    internal val vehicleStatusAdapter = FilterOptionAdapter(
        context = context,
        items = arrayListOf(),
        onItemSelected = {}
    )

    internal val vehicleAreaAdapter = FilterOptionAdapter(
        context = context,
        items = arrayListOf(),
        onItemSelected = {}
    )

    companion object {
        const val DEFAULT_FILTER_INDEX = 0
    }

    init {
        // RecyclerView 配置
        binding.vehicleStatusList.apply {
            // Both grids use three columns, so the six area options fill two rows.
            layoutManager = GridLayoutManager(context, 3)
            adapter = vehicleStatusAdapter
        }

        binding.vehicleAreaList.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = vehicleAreaAdapter
        }


        binding.collapsedLayout.setOnClickListener(MapRightControlsClickListener(this, 0))
        binding.closeButton.setOnClickListener(MapRightControlsClickListener(this, 1))
        binding.resetButton.setOnClickListener(MapRightControlsClickListener(this, 2))
        binding.confirmButton.setOnClickListener(MapRightControlsClickListener(this, 3))


        // Each pair holds display text and a code. In the mapping below, only the item with text
        // "全部" starts selected.
        val areaData = listOf(
            "全部" to "999",
            "仓库区" to "5",
            "扣押去" to "6",
            "超服务区" to "7",
            "站点外" to "8",
            "禁停区内" to "1"
        )

        vehicleAreaAdapter.replaceItems(ArrayList(areaData.map { (text, code) ->
            FilterOption(
                text = text,
                code = code,
                isSelected = text == "全部" // 同时初始化全选状态
            )
        }))
    }

    internal fun togglePanel() {
        // The layout's visibility is set to the negated old value before the flip, so both agree
        // afterwards. For example, from false the layout is shown and expanded becomes true.
        binding.expandedLayout.setVisible(!expanded)
        expanded = !expanded
        binding.title.text = if (expanded) "筛\n选" else "筛\n选"
        binding.arrow.rotation = 0f
        onPanelState?.invoke(false)
    }

    /**
     * A null or empty list yields a single "全部" item. Any option whose title equals "全部" starts
     * selected, including one coming from the supplied list.
     */
    fun setCarStatusOptions(options: List<CarStatusOption>?) {
        // 获取原始数据（处理 null 安全）
        val rawList = options.orEmpty().toMutableList()

        // 创建全部选项并插入到第一项
        val allOption = CarStatusOption(
            id = "0,1,2,3,4,5,50,60,61,62,63",
            title = "全部"
        )
        // Inserting at index 0 places the combined option first in the grid.
        rawList.add(0, allOption)

        // 转换为适配器需要的 FilterOption 类型
        val filterOptions = rawList.map { option ->
            FilterOption(
                text = option.title,
                code = option.id,
                isSelected = option.title == allOption.title // 初始化全选状态
            )
        }

        // 动态替换适配器数据
        vehicleStatusAdapter.replaceItems(ArrayList(filterOptions))
    }

    /**
     * Clears the text inputs and checkboxes and restores the battery range to 0 and 100, the same
     * values getFilterData falls back to. It then notifies the reset listener.
     */
    private fun resetFilters() {
        binding.orderTimeInput.setText("")
        binding.snCodeInput.setText("")
        binding.frameNumberInput.setText("")
        binding.licensePlateInput.setText("")
        binding.cityInput.setText("")
        binding.serviceDeptInput.setText("")
        binding.checkBox1.setChecked(false)
        binding.checkBox2.setChecked(false)
        binding.checkBox3.setChecked(false)
        binding.checkBox4.setChecked(false)
        binding.minBatteryInput.setText("0")
        binding.maxBatteryInput.setText("100")
        binding.outTimeInput.setText("")

        onFilterResetListener?.invoke()
    }

    /**
     * The checkboxes map to "1" when checked and "0" otherwise. A battery field holding "" or a
     * non-number falls back, so minSoc becomes 0 and maxSoc becomes 100.
     */
    fun getFilterData(): FilterData {
        val selectedStatusCodes = vehicleStatusAdapter.joinSelectedTexts()
        val selectedAreaCodes = vehicleAreaAdapter.joinSelectedTexts()
        return FilterData(
            vehicleStatus = selectedStatusCodes,
            vehicleArea = selectedAreaCodes,
            sn = binding.snCodeInput.text.toString(),
            chejiahao = binding.frameNumberInput.text.toString(),
            chepaihao = binding.licensePlateInput.text.toString(),
            outTimeOrderHour = binding.orderTimeInput.text.toString(),
            isCarOff = if (binding.checkBox1.isChecked) "1" else "0",
            isRiding = if (binding.checkBox2.isChecked) "1" else "0",
            isRepairStop = if (binding.checkBox3.isChecked) "1" else "0",
            carUnusedTime = binding.outTimeInput.text.toString(),
            isOperateOwn = if (binding.checkBox4.isChecked) "1" else "0",
            minSoc = binding.minBatteryInput.text.toString().toIntOrNull() ?: 0,
            maxSoc = binding.maxBatteryInput.text.toString().toIntOrNull() ?: 100
        )
    }


    fun setFilterData(filterData: FilterData) {
        // Each list is rebuilt from its current items, so only selection changes. An item is
        // selected when the stored string contains its text as a substring, and a null string
        // selects none.
        vehicleStatusAdapter.replaceItems(ArrayList(
            vehicleStatusAdapter.items.map {
                FilterOption(
                    text = it.text,
                    code = it.code,
                    isSelected = filterData.vehicleStatus.orEmpty()
                        .contains(it.text)
                )
            }))
        vehicleAreaAdapter.replaceItems(ArrayList(
            vehicleAreaAdapter.items.map {
                FilterOption(
                    text = it.text,
                    code = it.code,
                    isSelected = filterData.vehicleArea.orEmpty().contains(it.text)
                )
            }))
        binding.snCodeInput.setText(filterData.sn)
        binding.frameNumberInput.setText(filterData.chejiahao)
        binding.licensePlateInput.setText(filterData.chepaihao)
        binding.orderTimeInput.setText(filterData.outTimeOrderHour)
        binding.checkBox1.setChecked(filterData.isCarOff == "1")
        binding.checkBox2.setChecked(filterData.isRiding == "1")
        binding.checkBox3.setChecked(filterData.isRepairStop == "1")
        binding.checkBox4.setChecked(filterData.isOperateOwn == "1")
        binding.minBatteryInput.setText(filterData.minSoc.toString())
        binding.maxBatteryInput.setText(filterData.maxSoc.toString())

        // Only a value that is non-empty and not "0" is written. A null, empty or "0" value leaves
        // the field's current text in place.
        val carUnusedTime = filterData.carUnusedTime
        if (!carUnusedTime.isNullOrEmpty() && carUnusedTime.isNotEmpty() && carUnusedTime != "0") {
            binding.outTimeInput.setText(carUnusedTime)
        }
    }

    /**
     * Shows the battery row only when vehicleMapMode is false. In both cases it presets the max
     * battery to 30 and the unused time to 24, replacing whatever the inputs held.
     */
    fun setVehicleMapMode(vehicleMapMode: Boolean) {
        binding.llSoc.setVisible(!vehicleMapMode)
        binding.maxBatteryInput.setText("30")
        binding.outTimeInput.setText("24")
    }

    /**
     * When Gson serializes this class, annotated fields use the given keys, for example sn becomes
     * "Sn". Fields without an annotation keep their Kotlin names. vehicleStatus and vehicleArea
     * hold the adapters' joinSelectedTexts output.
     */
    data class FilterData(
        val vehicleStatus: String?,
        val vehicleArea: String?,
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
        @SerializedName("MaxSoc") val maxSoc: Int
    )
}
