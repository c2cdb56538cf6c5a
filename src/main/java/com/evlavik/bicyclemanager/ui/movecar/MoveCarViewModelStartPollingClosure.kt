/*
 * Refreshes the open-lock vehicle list by repeatedly fetching the order's vehicle list and merging
 * each vehicle's battery level and status title by sn. The loop runs inside the given coroutine
 * scope, and each round ends with a 500 ms pause. It stops when the stop flag is set or the list
 * is empty at the start of a round.
 */
package com.evlavik.bicyclemanager.ui.movecar

import android.util.Log
import com.evlavik.bicyclemanager.data.model.MoveCarVehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 轮询开锁车辆状态（每 500ms 一次），直到停止标志置位或列表为空
 */
internal class MoveCarViewModelStartPollingClosure(
    val viewModel: MoveCarViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        with(viewModel) {
            while (true) {
                // Both exit checks run only at the top of each round, so a stop requested during a
                // fetch takes effect on the next round.
                if (_pollingStopped.value) return
                val currentOpenLock = _openLockVehicles.value
                if (currentOpenLock.isEmpty()) return

                val result = repository.getMoveCarList(orderNo)
                result.onSuccess { response ->
                    val updated = _openLockVehicles.value.map { sn ->
                        val remoteSn = response.dataList.filterIsInstance<MoveCarVehicle>().find { it.sn == sn.sn }
                        // Vehicles missing from the response keep their previous values, and only
                        // `soc` and `statusTitle` are replaced.
                        if (remoteSn != null) {
                            sn.copy(
                                soc = remoteSn.soc,
                                statusTitle = remoteSn.statusTitle
                            )
                        } else sn
                    }
                    _openLockVehicles.value = updated
                    if (updated.isEmpty()) _pollingStopped.value = true
                }.onFailure { e ->
                    Log.e("MoveCarViewModel", "轮询错误: ${e.message}")
                }

                // A failed fetch is only logged, so the loop retries after this same pause.
                delay(500L)
            }
        }
    }
}
