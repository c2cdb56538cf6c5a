/*
 * Writes each emitted daily completion count into the activity's today-finished label.
 */
package com.evlavik.bicyclemanager.ui.movecar

import com.evlavik.bicyclemanager.network.model.TodayFinishMoveCarsNum

/**
 * 显示当天完成的移车数量。
 * 接收一个`TodayFinishMoveCarsNum`类型的数据，如果该数据非空，则更新UI以显示当天完成的移车数量。
 */
internal class MoveCarConfirmActivitySetupObserversClosure1x1(
    private val activity: MoveCarConfirmActivity
) : suspend (TodayFinishMoveCarsNum?) -> Unit {

    /**
     * @param emitted 当天完成的移车数量数据，可能为null。
     */
    override suspend fun invoke(emitted: TodayFinishMoveCarsNum?) {
        // A null emission leaves the previous text in place; for example, a todayCount of 3 shows
        // 今日完成：3.
        emitted?.let { activity.binding.tvTodayFinishCount.text = "今日完成：${it.todayCount}" } // 如果emitted非空，则设置文本显示格式为“今日完成：{count}”
    }
}
