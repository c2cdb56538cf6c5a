/*
 * Handles the right-side map filter panel by choosing behaviour from the action code given at
 * construction. Code 0 opens or closes the panel, 1 calls togglePanel, and 2 restores the filter
 * defaults. Any other code reads every filter field into a FilterData and confirms it. Opening
 * seeds the battery inputs from the hosting VehicleMapActivity, and also the out-time input when
 * that activity is in vehicle map mode, so the widget's context must be that activity.
 */
package listeners

import android.view.View
import com.evlavik.bicyclemanager.ui.map.VehicleMapActivity
import com.evlavik.bicyclemanager.ui.widget.MapRightControlsWidget
import com.evlavik.bicyclemanager.utils.setVisible

class MapRightControlsClickListener(@JvmField val widget: MapRightControlsWidget, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // When the panel is already expanded, the work goes to togglePanel; the collapsed
                // case is expanded inline below.
                if (widget.expanded) {
                    widget.togglePanel()
                } else {
                    // expanded is still false at this point, so this shows the expanded layout
                    // before the flag is flipped.
                    widget.binding.expandedLayout.setVisible(!widget.expanded)
                    widget.expanded = !widget.expanded
                    widget.binding.title.text = "收\n起"
                    // The title text and arrow are switched to their expanded look, with the arrow
                    // rotated by 180 degrees.
                    widget.binding.arrow.rotation = 180f
                    widget.onPanelState?.invoke(true)
                    // The cast throws ClassCastException if the widget lives in any other context.
                    val mapActivity = (widget.context as VehicleMapActivity)
                    widget.binding.minBatteryInput.setText(mapActivity.minSoc.toString())
                    widget.binding.maxBatteryInput.setText(mapActivity.maxSoc.toString())
                    if (mapActivity.vehicleMapMode) {
                        widget.binding.outTimeInput.setText(mapActivity.currentTimeFilter)
                    }
                }
            }
            1 -> {
                widget.togglePanel()
            }
            2 -> {
                widget.vehicleStatusAdapter.selectAllOnly()
                widget.vehicleAreaAdapter.selectAllOnly()
                widget.binding.snCodeInput.setText("")
                widget.binding.frameNumberInput.setText("")
                widget.binding.licensePlateInput.setText("")
                widget.binding.orderTimeInput.setText("")
                widget.binding.checkBox1.isChecked = false
                widget.binding.checkBox2.isChecked = false
                widget.binding.checkBox3.isChecked = false
                widget.binding.checkBox4.isChecked = false
                // The reset values 24, 0 and 30 are written into the inputs directly; they differ
                // from the 0 to 100 range used when the battery layout is hidden.
                widget.binding.outTimeInput.setText("24")
                widget.binding.minBatteryInput.setText("0")
                widget.binding.maxBatteryInput.setText("30")
                widget.onFilterResetListener?.invoke()
            }
            else -> {
                // 1. 获取多选车辆状态和区域
                val vehicleStatus = widget.vehicleStatusAdapter.joinSelectedTexts()
                val area = widget.vehicleAreaAdapter.joinSelectedTexts()
                // 获取电量范围
                val (minBattery, maxBattery) = if (widget.binding.socLayout.isShown) {
                    val min = widget.binding.minBatteryInput.text.toString().let { if (it.isEmpty()) 0 else it.toInt() }
                    val max = widget.binding.maxBatteryInput.text.toString().let { if (it.isEmpty()) 0 else it.toInt() }
                    min to max
                } else {
                    0 to 100
                }
                val snCode = widget.binding.snCodeInput.text.trim().toString()
                val frameNumber = widget.binding.frameNumberInput.text.trim().toString()
                val licensePlate = widget.binding.licensePlateInput.text.trim().toString()
                val orderTime = widget.binding.orderTimeInput.text.trim().toString()
                // Each checkbox becomes the string "1" or "0" for FilterData.
                val parkingArea = if (widget.binding.checkBox1.isChecked) "1" else "0"
                val standardArea = if (widget.binding.checkBox2.isChecked) "1" else "0"
                val outOfRange = if (widget.binding.checkBox3.isChecked) "1" else "0"
                val obstacle = if (widget.binding.checkBox4.isChecked) "1" else "0"
                val outTime = widget.binding.outTimeInput.text.trim().toString()
                // 构造过滤数据对象
                val filterData = MapRightControlsWidget.FilterData(
                    vehicleStatus, area, snCode, frameNumber, licensePlate, orderTime,
                    parkingArea, standardArea, outOfRange, outTime, obstacle,
                    minBattery, maxBattery)
                widget.onFilterConfirmListener?.invoke(filterData)
                // The listener receives the data first, and only then is the panel toggled.
                widget.togglePanel()
            }
        }
    }
}
