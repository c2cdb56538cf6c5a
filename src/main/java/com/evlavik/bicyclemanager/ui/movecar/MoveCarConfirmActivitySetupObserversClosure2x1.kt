/*
 * Pushes each emitted list of unfinished move-car entries into the activity's adapter and count
 * label.
 */
package com.evlavik.bicyclemanager.ui.movecar

import com.evlavik.bicyclemanager.network.model.NoFinishMoveCar

/**
 * 展示未完成的移车列表。
 * 接收一个`NoFinishMoveCar`列表，并更新UI显示未完成的移车信息。
 */
internal class MoveCarConfirmActivitySetupObserversClosure2x1(
    private val activity: MoveCarConfirmActivity
) : suspend (List<NoFinishMoveCar?>) -> Unit {

    /**
     * @param emitted 未完成的移车列表，包含所有尚未完成的移车订单信息。
     */
    override suspend fun invoke(emitted: List<NoFinishMoveCar?>) {
        // Null entries are dropped before they reach the adapter.
        activity.moveCarsAdapter.setItems(emitted.filterNotNull()) // 更新适配器的数据，以显示未完成的移车列表
        // The count uses the unfiltered size, so null entries are counted: [a, null, b] shows 3
        // while the adapter gets two items.
        activity.binding.tvMoveCarCount.text = emitted.size.toString() // 更新UI显示未完成移车的数量
    }
}
