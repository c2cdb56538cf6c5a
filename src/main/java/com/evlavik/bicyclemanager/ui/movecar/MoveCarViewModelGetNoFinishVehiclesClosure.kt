/*
 * Loads the vehicles that are still unfinished in an order and stores them on the view model
 * twice: as the raw response list and as MoveCarVehicle rows with every item unselected. A failure
 * posts an error message and leaves both lists unchanged.
 */
package com.evlavik.bicyclemanager.ui.movecar

import com.evlavik.bicyclemanager.data.model.MoveCarVehicle
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.MoveCarsNewListRequest

internal class MoveCarViewModelGetNoFinishVehiclesClosure(
    private val viewModel: MoveCarViewModel,
    private val sn: String
) : suspend () -> Unit {

    /**
     * The order number arrives as sn and is the only value wrapped in the request.
     */
    override suspend fun invoke() {
        ApiManager.getNoFinishMoveCarsNewList(MoveCarsNewListRequest(sn))
            .onSuccess { response ->
                viewModel.noFinishData = response?.dataList
                val vehicles = response?.dataList?.map {
                    MoveCarVehicle(
                        soc = it.soc,
                        sn = it.sn,
                        statusTitle = it.statusTitle,
                        isSelected = false
                    )
                }
                // A null response or dataList leaves noFinishData null and sets the vehicle list
                // to empty. Because every row is rebuilt, a reload also clears any selection made
                // earlier.
                viewModel.noFinishVehicles = vehicles ?: emptyList()

            }
            .onFailure { viewModel.postError(it.message ?: "获取未完成车辆列表失败") }
    }
}
