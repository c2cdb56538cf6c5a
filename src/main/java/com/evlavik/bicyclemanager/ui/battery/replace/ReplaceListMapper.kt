/*
 * Dispatches one untyped argument to one of many unrelated small functions, picked by the integer
 * kind fixed when the mapper is built. Each branch casts the argument to the type it expects, then
 * either forwards it to a static helper on an activity, reads one field, or tests it. Callers must
 * pass a value of the type their kind expects, because a wrong type makes the cast throw. The
 * result is typed Any?, so callers cast it back to what their branch returns.
 */
package com.evlavik.bicyclemanager.ui.battery.replace

import com.evlavik.bicyclemanager.data.model.GpsVehicle
import com.evlavik.bicyclemanager.data.model.MoveCarVehicle
import com.evlavik.bicyclemanager.data.model.StockInVehicle
import com.evlavik.bicyclemanager.network.model.BatteryReplaceRecord
import com.evlavik.bicyclemanager.network.model.CarSimpleDetail
import com.evlavik.bicyclemanager.network.model.FenceListItem
import com.evlavik.bicyclemanager.network.model.Message
import com.evlavik.bicyclemanager.network.model.NoFinishMoveCar
import com.evlavik.bicyclemanager.network.model.OrderHistoryItem
import com.evlavik.bicyclemanager.network.model.UserInfo
import com.evlavik.bicyclemanager.network.model.VehicleListItem
import com.evlavik.bicyclemanager.ui.fault.faultreport.PhotoItem
import com.evlavik.bicyclemanager.ui.map.FenceDetailActivity
import com.evlavik.bicyclemanager.ui.movecar.MoveCarConfirmActivity
import com.evlavik.bicyclemanager.ui.order.history.OrderHistoryActivity
import com.evlavik.bicyclemanager.ui.patrol.model.AuditStatus
import com.evlavik.bicyclemanager.ui.stockin.StockInDetailActivity
import com.evlavik.bicyclemanager.ui.vehicle.VehicleListActivity
import com.evlavik.bicyclemanager.ui.vehicle.management.detail.MoveCarManagementDetailActivity
import com.evlavik.bicyclemanager.ui.widget.FilterOption
import com.evlavik.bicyclemanager.ui.widget.MapRightControlsWidget
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/** Shared single-argument function whose behaviour is selected by [kind]. */
class ReplaceListMapper(val kind: Int) : (Any?) -> Any? {
    /**
     * The when is evaluated on every call, and any kind outside 0 to 25 falls to the final branch,
     * which requires an Int and returns Unit.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> BatteryReplaceHistoryActivity.onRecordClick(input as BatteryReplaceRecord)
        // Yields a Boolean that is true only when the photo item's type is CAMERA.
        1 -> (input as PhotoItem).type == PhotoItem.ItemType.CAMERA
        // Kinds 2 and 3 have identical bodies and both return the vehicle's sn.
        2 -> (input as GpsVehicle).sn
        3 -> (input as GpsVehicle).sn
        // Hands the view to the helper and returns whatever it builds, so the caller gets the
        // helper's result untouched.
        4 -> FenceDetailActivity.createPhotoViewHolder(input as android.view.View)
        5 -> com.evlavik.bicyclemanager.ui.map.FenceListActivity.onFenceItemTap(input as FenceListItem)
        6 -> com.evlavik.bicyclemanager.ui.map.FenceListActivity.navigateToFenceDetail(input as FenceListItem)
        7 -> com.evlavik.bicyclemanager.ui.map.VehicleMapActivity.showCarDetail(input as CarSimpleDetail)
        // The cast only checks the type, so a value that is not a Message throws, and any Message
        // yields Unit.
        8 -> { input as Message; Unit }
        9 -> MoveCarConfirmActivity.describeMoveCar(input as NoFinishMoveCar)
        10 -> MoveCarConfirmActivity.describeCollaborator(input as UserInfo)
        11 -> { input as MoveCarVehicle; input.sn }
        12 -> OrderHistoryActivity.onItemClick(input as OrderHistoryItem)
        13 -> com.evlavik.bicyclemanager.ui.patrol.AuditActivity.createPhotoViewHolder(input as android.view.View)
        14 -> com.evlavik.bicyclemanager.ui.patrol.SitePatrolDetailActivity.createPhotoViewHolder(input as android.view.View)
        15 -> com.evlavik.bicyclemanager.ui.patrol.VehiclePatrolDetailActivity.createPhotoViewHolder(input as android.view.View)
        16 -> StockInDetailActivity.createViewHolder(input as android.view.View)
        17 -> com.evlavik.bicyclemanager.ui.stockin.StockInListActivity.createViewHolder(input as android.view.View)
        18 -> { input as StockInVehicle; input.sn }
        19 -> VehicleListActivity.onItemClick(input as VehicleListItem)
        20 -> MoveCarManagementDetailActivity.createPhotoViewHolder(input as android.view.View)
        // The outer cast is strict, but the inner as? is safe: an element that is not a
        // CoroutineDispatcher gives null instead of throwing.
        21 -> (input as CoroutineContext.Element) as? CoroutineDispatcher
        22 -> (input as CoroutineContext.Element) as? ExecutorCoroutineDispatcher
        // Identity: the argument is returned unchanged, null included.
        23 -> input
        // The audit status's code is turned into text through toString.
        24 -> (input as AuditStatus).code.toString()
        // Returns the filter option's code as it is.
        25 -> { input as FilterOption; input.code }
        else -> { input as Int; MapRightControlsWidget.DEFAULT_FILTER_INDEX; Unit }
    }
}
