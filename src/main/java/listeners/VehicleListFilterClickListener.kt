/*
 * Drives the vehicle list filter panel from an action code. Code 0 expands or collapses based on
 * the panel's expanded flag, and 1 collapses. Code 2 resets the fields, collapses and notifies the
 * reset listener. Any other code builds a FilterData from the panel's inputs, passes it to the
 * confirm listener and collapses.
 */
package listeners

import android.view.View
import com.evlavik.bicyclemanager.ui.widget.VehicleListFilterPanel

class VehicleListFilterClickListener(@JvmField val panel: VehicleListFilterPanel, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (panel.expanded) {
                    panel.collapse()
                } else {
                    panel.expand()
                }
            }
            1 -> {
                panel.collapse()
            }
            2 -> {
                // Reset happens before the collapse and the listener call, so the listener sees
                // fields that are already cleared.
                panel.reset()
                panel.collapse()
                panel.onFilterResetListener?.invoke()
            }
            else -> {
                // 1. 获取多选车辆状态和区域
                val vehicleStatus = panel.vehicleStatusAdapter.joinSelectedTexts()
                val area = panel.vehicleAreaAdapter.joinSelectedTexts()
                // 获取电量范围
                val (minBattery, maxBattery) = if (panel.binding.socLayout.isShown) {
                    val min = panel.binding.minBatteryInput.text.toString().let { if (it.isEmpty()) 0 else it.toInt() }
                    val max = panel.binding.maxBatteryInput.text.toString().let { if (it.isEmpty()) 0 else it.toInt() }
                    min to max
                } else {
                    0 to 100
                }
                val snCode = panel.binding.snCodeInput.text.trim().toString()
                val frameNumber = panel.binding.frameNumberInput.text.trim().toString()
                val licensePlate = panel.binding.licensePlateInput.text.trim().toString()
                val orderTime = panel.binding.orderTimeInput.text.trim().toString()
                // Checkboxes map to "1" when checked and to "0" otherwise.
                val parkingArea = if (panel.binding.checkBox1.isChecked) "1" else "0"
                val standardArea = if (panel.binding.checkBox2.isChecked) "1" else "0"
                val outOfRange = if (panel.binding.checkBox3.isChecked) "1" else "0"
                val obstacle = if (panel.binding.checkBox4.isChecked) "1" else "0"
                val outTime = panel.binding.outTimeInput.text.trim().toString()
                // 构造过滤数据对象
                val filterData = VehicleListFilterPanel.FilterData(
                    vehicleStatus, area, snCode, frameNumber, licensePlate, orderTime,
                    parkingArea, standardArea, outOfRange, outTime, obstacle,
                    minBattery, maxBattery)
                panel.onFilterConfirmListener?.invoke(filterData)
                // The collapse comes after the listener has received the data.
                panel.collapse()
            }
        }
    }
}
