/*
 * Turns one untyped callback, (Any?) -> Any?, into a call on a specific screen, chosen by the
 * integer kind fixed at construction. invoke casts target to the class that kind expects and arg
 * to that handler's parameter type, then returns whatever the handler returns, such as a view
 * holder built from a View. Kinds 0 to 28 each map to one activity or fragment; every other kind
 * treats target as an exception-copying function. Apart from the target cast and call in that
 * fallback branch, a mismatched kind, target or argument throws ClassCastException when invoked.
 */
package com.evlavik.bicyclemanager.base

import android.view.View
import com.evlavik.bicyclemanager.network.model.BusinessItem
import com.evlavik.bicyclemanager.network.model.ConsoleFunction
import com.evlavik.bicyclemanager.network.model.ServiceArea
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.battery.BatterySwapListActivity
import com.evlavik.bicyclemanager.ui.battery.BatterySwapStatisticsActivity
import com.evlavik.bicyclemanager.ui.battery.replace.BatteryReplaceFilterData
import com.evlavik.bicyclemanager.ui.battery.replace.BatteryReplaceHistoryActivity
import com.evlavik.bicyclemanager.ui.console.ConsoleFragment
import com.evlavik.bicyclemanager.ui.fault.FaultDetailActivity
import com.evlavik.bicyclemanager.ui.fence.CreateFenceActivity
import com.evlavik.bicyclemanager.ui.login.BusinessSelectorBottomSheet
import com.evlavik.bicyclemanager.ui.login.LoginActivity
import com.evlavik.bicyclemanager.ui.map.ElectronicFenceCountResponse
import com.evlavik.bicyclemanager.ui.map.FenceListActivity
import com.evlavik.bicyclemanager.ui.order.OrderFilterData
import com.evlavik.bicyclemanager.ui.order.OrderManagementActivity
import com.evlavik.bicyclemanager.ui.patrol.SitePatrolListActivity
import com.evlavik.bicyclemanager.ui.repair.RepairListActivity
import com.evlavik.bicyclemanager.ui.repair.RepairOrderActivity
import com.evlavik.bicyclemanager.ui.repair.changezhongkong.ChangeZhongKongActivity
import com.evlavik.bicyclemanager.ui.scan.ScanActivity
import com.evlavik.bicyclemanager.ui.serverselect.ServerSelectActivity
import com.evlavik.bicyclemanager.ui.statistics.RepairStatisticsActivity
import com.evlavik.bicyclemanager.ui.statistics.SiteStatisticsActivity
import com.evlavik.bicyclemanager.ui.user.UserListActivity
import com.evlavik.bicyclemanager.ui.vehicle.MoveVehicleGuideListActivity
import com.evlavik.bicyclemanager.ui.vehicle.MoveVehicleListActivity
import com.evlavik.bicyclemanager.ui.vehicle.MoveVehicleStatisticsActivity
import com.evlavik.bicyclemanager.ui.vehicle.VehicleEditActivity
import com.evlavik.bicyclemanager.ui.vehicle.VehicleListActivity
import com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage.BindRecordActivity
import com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage.PersonVehiclePatrolRecordActivity
import com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage.VehiclePatrolRecordActivity
import com.evlavik.bicyclemanager.ui.widget.VehicleListFilterPanel

/**
 * kind and target must be chosen together: kind 13, for example, works only when target is a
 * RepairListActivity and arg is a View.
 */
class CallbackDispatcher(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any? {

    /**
     * Each branch's value is returned as is, so callers must know which type their kind produces.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // A null arg fails the Boolean cast here and in kind 1, since arg as Boolean rejects null.
        0 -> (target as BaseActivity<*, *>).handleLoadingState(arg as Boolean)
        1 -> (target as BaseFragment<*, *>).onUserVisibilityChanged(arg as Boolean)
        2 -> (target as BatterySwapListActivity).createViewHolder(arg as View)
        3 -> (target as BatterySwapStatisticsActivity).createBatterySwapViewHolder(arg as View)
        4 -> (target as BatteryReplaceHistoryActivity).applyFilter(arg as BatteryReplaceFilterData)
        5 -> {
            val f = arg as ConsoleFunction
            // Touch the lazily created view model
            (target as ConsoleFragment).consoleViewModel
            // Six console function names are routed with one extra string parameter that picks the
            // mode of the destination; any other name navigates to f.action with no extra
            // parameter.
            when (f.name) {
                "车辆清单" -> RouterManager.navigateWithString(f.action, "isVehicle", "true")
                "站点清单" -> RouterManager.navigateWithString(f.action, "isVehicle", "false")
                "换电地图" -> RouterManager.navigateWithString(f.action, "isVehicleMapMode", "false")
                "挪车地图" -> RouterManager.navigateWithString(f.action, "isVehicleMapMode", "true")
                "站点巡检" -> RouterManager.navigateWithString(f.action, "isSitePatrol", "true")
                "车辆巡检" -> RouterManager.navigateWithString(f.action, "isSitePatrol", "false")
                else -> RouterManager.navigate(f.action)
            }
        }
        6 -> (target as FaultDetailActivity).createButtonViewHolder(arg as View)
        7 -> (target as CreateFenceActivity).onPhotoRemove(arg as String)
        8 -> {
            val b = arg as BusinessItem
            val sheet = target as BusinessSelectorBottomSheet
            // arg is matched by id against the sheet's own list, and the listener receives the
            // list's instance, not arg itself.
            val selected = sheet.businesses.find { it.id == b.id }
            // If no item shares that id, nothing is invoked and the sheet stays open.
            if (selected != null) {
                // A null listener skips the call, but the sheet is still dismissed.
                sheet.selectionListener?.invoke(selected)
                sheet.dismiss()
            }
            // Needed because an if without else cannot serve as the branch's value.
            Unit
        }
        9 -> (target as LoginActivity).viewModel.setSelectedBusiness(arg as BusinessItem)
        10 -> (target as FenceListActivity).updateTabCounts(arg as ElectronicFenceCountResponse)
        11 -> (target as OrderManagementActivity).onFilterApplied(arg as OrderFilterData)
        12 -> (target as SitePatrolListActivity).createViewHolder(arg as View)
        13 -> (target as RepairListActivity).createViewHolder(arg as View)
        14 -> (target as RepairOrderActivity).createViewHolder(arg as View)
        15 -> (target as ChangeZhongKongActivity).onPhotoPathSelected(arg as String)
        16 -> (target as ScanActivity).createItemViewHolder(arg as View)
        17 -> (target as ServerSelectActivity).viewModel.selectServerArea(arg as ServiceArea)
        18 -> (target as RepairStatisticsActivity).createViewHolder(arg as View)
        19 -> (target as SiteStatisticsActivity).createViewHolder(arg as View)
        20 -> (target as UserListActivity).UserListViewHolder(arg as View)
        21 -> (target as MoveVehicleGuideListActivity).createViewHolder(arg as View)
        22 -> (target as MoveVehicleListActivity).createViewHolder(arg as View)
        23 -> (target as MoveVehicleStatisticsActivity).createSwapViewHolder(arg as View)
        24 -> (target as VehicleEditActivity).onBrandPicked(arg as BusinessItem)
        25 -> (target as VehicleListActivity).onFilterConfirmed(arg as VehicleListFilterPanel.FilterData)
        26 -> (target as BindRecordActivity).createViewHolder(arg as View)
        27 -> (target as PersonVehiclePatrolRecordActivity).createBatterySwapViewHolder(arg as View)
        28 -> (target as VehiclePatrolRecordActivity).createViewHolder(arg as View)
        else -> {
            // Builds a copy of the exception; keeps it only if its message still matches the source
            val src = arg as Throwable
            // arg is cast before the try, so a non-Throwable arg still throws; only failures in
            // casting or calling target become null.
            try {
                val createdWrapper = (target as (Throwable) -> Throwable)(src)
                // Two message shapes count as a match: for a source with message "disk full", a
                // copy whose message is "disk full", or one whose message equals the source's
                // toString(), such as "java.io.IOException: disk full". A null message on both
                // sides also matches.
                if (src.message == createdWrapper.message || (createdWrapper.message == src.toString())) {
                    createdWrapper
                } else {
                    null
                }
            } catch (e: Throwable) {
                // Catching Throwable means any error from the target cast or the factory call
                // yields null instead of propagating.
                null
            }
        }
    }
}
