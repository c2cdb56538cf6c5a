/*
 * Writes a date picked in a date picker into one of the filter panel's date fields and its label,
 * and sets that label to the primary text colour. The constructor's code picks the field. Codes 0
 * and 2 fill a start date and then open a second picker for the matching end date. That picker
 * gets a new handler coded 4 or 3, so the second pick lands in the move or lock end field.
 */
package com.evlavik.bicyclemanager.ui.battery.replace

import com.cdgj.app.R
import com.evlavik.bicyclemanager.databinding.WidgetBatteryReplaceFilterPanelBinding

/**
 * startTitle codes: 0 is move start, 1 or 4 is move end, 2 is lock start, and 3 or any other value
 * is lock end.
 */
class BatteryReplaceFilterDateHandler(private val panel: BatteryReplaceFilterPanel, private val binding: WidgetBatteryReplaceFilterPanelBinding, private val startTitle: Int) : (String) -> Unit {
    override fun invoke(picked: String) {

        when (startTitle) {
            0 -> { panel.moveStartDate  = picked; binding.tvMoveStartDate.setText(picked);  binding.tvMoveStartDate.setTextColor ( panel.context.getColor(R.color.text_primary) )
                    // 选完开始日期后接着选择结束日期
                    val startTime = try {  panel.dateFormat.parse(picked)?.time } catch (_: Exception) { null }

                    panel.showDatePicker( "选择挪车结束日期", startTime, BatteryReplaceFilterDateHandler(panel, binding, 4) );return;
            }
            1 -> { panel.moveEndDate  = picked; binding.tvMoveEndDate.setText(picked); binding.tvMoveEndDate.setTextColor ( panel.context.getColor(R.color.text_primary) ); return;
            }
            2 -> { panel.lockStartDate  = picked; binding.tvLockStartDate.setText(picked); binding.tvLockStartDate.setTextColor ( panel.context.getColor(R.color.text_primary) )
                    // 选完关锁开始日期后接着选择关锁结束日期
                    val startTime = try {  panel.dateFormat.parse(picked)?.time } catch (_: Exception) { null }
                    panel.showDatePicker( "选择关锁结束日期", startTime, BatteryReplaceFilterDateHandler(panel, binding, 3) ) ;
                return;
            }
            3 -> { panel.lockEndDate  = picked; binding.tvLockEndDate.setText(picked); binding.tvLockEndDate.setTextColor ( panel.context.getColor(R.color.text_primary) ); return;
            }
            4 -> { panel.moveEndDate  = picked; binding.tvMoveEndDate.setText(picked); binding.tvMoveEndDate.setTextColor ( panel.context.getColor(R.color.text_primary) );return;
            }
            else -> { panel.lockEndDate  = picked; binding.tvLockEndDate.setText(picked);binding.tvLockEndDate.setTextColor ( panel.context.getColor(R.color.text_primary) );return;
            }
        }
    }
}
