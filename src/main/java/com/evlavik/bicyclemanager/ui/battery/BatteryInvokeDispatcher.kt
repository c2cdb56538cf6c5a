/*
 * Turns a two-argument call into a call to one of many static handlers, chosen by an integer kind
 * that is fixed at construction. Kinds 0 to 13 cast their arguments, usually an item with its Int
 * position or a pair of Doubles, and forward them to a screen. The remaining kinds are small steps
 * over coroutine contexts, an equality test and a counter step. Every kind expects its own
 * argument types, and a mismatch throws a cast exception when invoke runs.
 */
package com.evlavik.bicyclemanager.ui.battery

import com.evlavik.bicyclemanager.network.model.BatterySwapInfo
import com.evlavik.bicyclemanager.network.model.ChangeBattery
import com.evlavik.bicyclemanager.network.model.HelpInfo
import com.evlavik.bicyclemanager.network.model.MoveCar
import com.evlavik.bicyclemanager.network.model.MoveCars
import com.evlavik.bicyclemanager.network.model.MoveVehicleInfo
import com.evlavik.bicyclemanager.network.model.MoveVehicleListInfo
import com.evlavik.bicyclemanager.network.model.SiteStatistics
import com.evlavik.bicyclemanager.network.model.SnBindRecord
import com.evlavik.bicyclemanager.network.model.StockInDetailItem
import com.evlavik.bicyclemanager.network.model.StockInItem
import com.evlavik.bicyclemanager.ui.help.HelpCenterActivity
import com.evlavik.bicyclemanager.ui.repair.RepairListActivity
import com.evlavik.bicyclemanager.ui.repair.edit.RepairEditActivity
import com.evlavik.bicyclemanager.ui.scan.ScanActivity
import com.evlavik.bicyclemanager.ui.statistics.SiteStatisticsActivity
import com.evlavik.bicyclemanager.ui.stockin.StockInDetailActivity
import com.evlavik.bicyclemanager.ui.stockin.StockInListActivity
import com.evlavik.bicyclemanager.ui.vehicle.MoveVehicleGuideListActivity
import com.evlavik.bicyclemanager.ui.vehicle.MoveVehicleListActivity
import com.evlavik.bicyclemanager.ui.vehicle.VehicleDetailActivity
import com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage.BindRecordActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

class BatteryInvokeDispatcher(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> BatterySwapListActivity.openSwapDetail(p1 as BatterySwapInfo, p2 as Int)
        1 -> HelpCenterActivity.onHelpItemClick(p1 as HelpInfo, p2 as Int)
        2 -> RepairListActivity.onItemBound(p1 as MoveCars, p2 as Int)
        // This kind and kind 10 swap the argument order: the Int arrives in p2 but is passed
        // first.
        3 -> RepairEditActivity.noOpPhotoItemAction(p2 as Int, p1 as String)
        4 -> ScanActivity.onLocationUpdate(p1 as Double, p2 as Double)
        5 -> SiteStatisticsActivity.openStationDetail(p1 as SiteStatistics, p2 as Int)
        6 -> StockInDetailActivity.onItemClick(p1 as StockInDetailItem, p2 as Int)
        7 -> StockInListActivity.onItemClick(p1 as StockInItem, p2 as Int)
        8 -> MoveVehicleGuideListActivity.onItemClick(p1 as MoveVehicleListInfo, p2 as Int)
        9 -> MoveVehicleListActivity.onItemClicked(p1 as MoveVehicleInfo, p2 as Int)
        10 -> VehicleDetailActivity.onTagItemClick(p2 as Int, p1 as String)
        11 -> VehicleDetailActivity.onMoveCarItemClick(p1 as MoveCar, p2 as Int)
        12 -> VehicleDetailActivity.onChangeBatteryItemClick(p1 as ChangeBattery, p2 as Int)
        13 -> BindRecordActivity.onItemClick(p1 as SnBindRecord, p2 as Int)
        // Keeps track of whether any element seen so far is copyable, and once p1 is true it stays
        // true. For example: false with a plain element gives false, and that result with a
        // CopyableThreadContextElement then gives true.
        14 -> p1 as Boolean || p2 is CopyableThreadContextElement<*>
        15 -> {
            val context = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            // A copyable element is replaced by its copyForChild result before it is added, so the
            // new context holds a child copy rather than the parent's element. Other elements are
            // added as they are. Because plus replaces any element with the same key, this also
            // overrides what context already held.
            if (element is CopyableThreadContextElement<*>) {
                context + element.copyForChild()
            } else {
                context + element
            }
        }
        // Uses equals on p1, so two nulls compare equal.
        16 -> p1 == p2
        else -> (p1 as Int) + 1
    }
}
