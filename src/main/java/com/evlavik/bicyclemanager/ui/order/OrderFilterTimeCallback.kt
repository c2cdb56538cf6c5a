/*
 * Writes a picked date-time string into one of the order filter panel's four time views, chosen by
 * mode. Picking a start value (modes 1 and 2) also opens a second picker titled "结束时间" with the
 * new string and a fresh callback, so each end pick follows its start pick.
 */
package com.evlavik.bicyclemanager.ui.order

/**
 * 日期选择回调
 * mode 1、2 为开始时间，选完后继续弹出对应的结束时间选择（1 -> 3，2 -> 0）
 */
class OrderFilterTimeCallback(
    private val filterPanel: OrderFilterPanel,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(s: String) {
        when (mode) {
            // Mode 0 is reached only through mode 2 and fills the second range's end.
            0 -> {
                filterPanel.binding.secondEndTimeView.text = s
            }

            1 -> {
                filterPanel.binding.startTimeView.text = s
                filterPanel.showDatePicker(
                    "结束时间",
                    s,
                    OrderFilterTimeCallback(
                        filterPanel,
                        3
                    )
                )
            }

            2 -> {
                filterPanel.binding.secondStartTimeView.text = s
                filterPanel.showDatePicker(
                    "结束时间",
                    s,
                    OrderFilterTimeCallback(filterPanel, 0)
                )
            }

            else -> {
                // Mode 3, reached from mode 1, lands here, as does any mode other than 0, 1 or 2.
                filterPanel.binding.endTimeView.text = s
            }

        }
    }
}
