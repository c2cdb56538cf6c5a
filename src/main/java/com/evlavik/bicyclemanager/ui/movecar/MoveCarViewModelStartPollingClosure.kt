package com.evlavik.bicyclemanager.ui.movecar

import android.util.Log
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
                if (pollingStopped.value) return
                val currentOpenLock = openLockVehicles.value
                if (currentOpenLock.isEmpty()) return

                val result = repository.fetchMoveCarList(orderNo.value)
                result.onSuccess { response ->
                    val updated = openLockVehicles.value.map { sn ->
                        val remoteSn = response.dataList.find { it.sn == sn.sn }
                        if (remoteSn != null) {
                            sn.copy(
                                soc = remoteSn.soc,
                                statusTitle = remoteSn.statusTitle
                            )
                        } else sn
                    }
                    openLockVehicles.value = updated
                    pollingStopped.value = true
                }.onFailure { e ->
                    Log.e("MoveCarViewModel", "轮询错误: ${e.message}")
                }

                delay(500L)
            }
        }
    }
}
