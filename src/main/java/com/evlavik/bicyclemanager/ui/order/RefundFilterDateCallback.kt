/*
 * Writes a picked date string into one of the refund filter panel's date views, chosen by mode.
 * Start picks (modes 1 and 2) parse the string with the panel's dateFormat and pass the result to
 * showDatePicker as epoch milliseconds, or null if parsing fails.
 */
package com.evlavik.bicyclemanager.ui.order

/**
 * 日期选择回调
 * mode 1、2 为开始日期，选完后继续弹出对应的结束日期选择（1 -> 4，2 -> 3）
 */
class RefundFilterDateCallback(
    private val filterPanel: RefundOrderFilterPanel,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(s: String) {
        when (mode) {
            // Modes 0 and 4 both fill endDateView, and modes 3 and else both fill
            // secondEndDateView.
            0 -> {
                filterPanel.binding.endDateView.text = s
            }

            1 -> {
                filterPanel.binding.startDateView.text = s
                // Any parse exception becomes null, so the end picker still opens, but with null
                // in place of a time.
                val endDate = try {
                    filterPanel.dateFormat.parse(s)
                } catch (e: Exception) {
                    null
                }
                filterPanel.showDatePicker(
                    "结束时间",
                    endDate?.time,
                    RefundFilterDateCallback(filterPanel, 4)
                )

            }

            // Same steps as mode 1, but it fills the second range, and its end pick uses mode 3.
            2 -> {
                filterPanel.binding.secondStartDateView.text = s
                val endDate = try {
                    filterPanel.dateFormat.parse(s)
                } catch (e: Exception) {
                    null
                }
                filterPanel.showDatePicker(
                    "结束时间",
                    endDate?.time,
                    RefundFilterDateCallback(filterPanel, 3)
                )
            }

            3 -> {
                filterPanel.binding.secondEndDateView.text = s
            }

            4 -> {
                filterPanel.binding.endDateView.text = s
            }

            else -> {
                filterPanel.binding.secondEndDateView.text = s
            }
        }
    }
}
