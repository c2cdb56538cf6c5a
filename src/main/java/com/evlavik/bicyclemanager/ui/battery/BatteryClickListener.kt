/*
 * Routes a view click to one of many screen or adapter handlers, chosen by an integer kind that is
 * fixed when the listener is built. Each instance carries an untyped target and payload whose real
 * types depend on kind. onClick casts both and forwards them, so whoever creates the listener must
 * pair each kind with matching objects. Most kinds hand the payload straight to a listener, a few
 * read list state at click time, and any kind not listed falls back to back-button handling on a
 * CustomTitleBar.
 */
package com.evlavik.bicyclemanager.ui.battery

import android.app.Activity
import android.content.Context
import android.view.View
import com.evlavik.bicyclemanager.data.model.GpsVehicle
import com.evlavik.bicyclemanager.data.model.StockInVehicle
import com.evlavik.bicyclemanager.databinding.ActivityHeatMapBinding
import com.evlavik.bicyclemanager.databinding.DialogVehicleLogSearchBinding
import com.evlavik.bicyclemanager.network.model.BatteryReplaceRecord
import com.evlavik.bicyclemanager.network.model.BatterySwapDetail
import com.evlavik.bicyclemanager.network.model.BatterySwapManagerInfo
import com.evlavik.bicyclemanager.network.model.BusinessItem
import com.evlavik.bicyclemanager.network.model.ConsoleFunction
import com.evlavik.bicyclemanager.network.model.MoveCarManagementRecord
import com.evlavik.bicyclemanager.network.model.OrderHistoryItem
import com.evlavik.bicyclemanager.network.model.RefundOrder
import com.evlavik.bicyclemanager.network.model.RideOrder
import com.evlavik.bicyclemanager.network.model.ServiceArea
import com.evlavik.bicyclemanager.network.model.StationDetail
import com.evlavik.bicyclemanager.ui.adapter.BusinessAdapter
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.battery.management.BatterySwapAdapter
import com.evlavik.bicyclemanager.ui.battery.replace.BatteryReplaceHistoryAdapter
import com.evlavik.bicyclemanager.ui.console.ConsoleFunctionAdapter
import com.evlavik.bicyclemanager.ui.fault.faultreport.PhotoViewHolder
import com.evlavik.bicyclemanager.ui.gps.adapter.GpsVehicleAdapter
import com.evlavik.bicyclemanager.ui.heatmap.HeatMapActivity
import com.evlavik.bicyclemanager.ui.heatmap.HeatStoreAdapter
import com.evlavik.bicyclemanager.ui.order.OrderAdapter
import com.evlavik.bicyclemanager.ui.order.RefundOrderAdapter
import com.evlavik.bicyclemanager.ui.order.history.OrderHistoryAdapter
import com.evlavik.bicyclemanager.ui.patrol.FilterOption
import com.evlavik.bicyclemanager.ui.patrol.FilterOptionAdapter
import com.evlavik.bicyclemanager.ui.serverselect.ServerSelectAdapter
import com.evlavik.bicyclemanager.ui.statistics.StationDetailActivity
import com.evlavik.bicyclemanager.ui.stockin.StockInVehicleAdapter
import com.evlavik.bicyclemanager.ui.vehicle.VehicleLogActivity
import com.evlavik.bicyclemanager.ui.vehicle.management.MoveCarAdapter
import com.evlavik.bicyclemanager.ui.widget.CustomTitleBar

/**
 * Nothing checks kind against target and payload at construction. A wrong type, or a null where a
 * non-null type is cast, only fails with a cast exception when the view is clicked.
 */
class BatteryClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    /**
     * Kinds 0, 5, 12 and 14 also pass the clicked view v to their handler; every other branch
     * ignores it.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> BatterySwapDetailActivity.onNavigateClick(target as BatterySwapDetailActivity, payload as BatterySwapDetail, v)
            1 -> (target as BatterySwapAdapter).listener(payload as BatterySwapManagerInfo)
            2 -> (target as BatteryReplaceHistoryAdapter).listener(payload as BatteryReplaceRecord)
            3 -> (target as ConsoleFunctionAdapter).onFunctionClick(payload as ConsoleFunction)
            4 -> (target as PhotoViewHolder).onPhotoClick(payload as String)
            5 -> HeatMapActivity.onStoreListToggleClick(target as ActivityHeatMapBinding, payload as HeatMapActivity, v)
            6 -> {
                // The position is read when the click happens, not when the row was bound. The
                // item looked up is therefore the one the row shows now, even after inserts or
                // moves in the list.
                val position = (target as HeatStoreAdapter.ViewHolder).bindingAdapterPosition
                // -1 means the holder is no longer bound to an adapter position
                if (position != -1) {
                    val adapter = payload as HeatStoreAdapter
                    val callback = adapter.onStoreClick
                    // With no onStoreClick set, the click is dropped without reading the adapter's
                    // items.
                    if (callback != null) {
                        val data = adapter.itemAt(position)
                        callback(data)
                    }
                }
            }
            // The action string is fixed, so this listener always asks for the detail action of
            // its order.
            7 -> (target as OrderAdapter).actionListener(payload as RideOrder, "ShowDetail")
            8 -> (target as RefundOrderAdapter).onDetailClick(payload as RefundOrder)
            9 -> (target as OrderHistoryAdapter).listener(payload as OrderHistoryItem)
            10 -> (target as FilterOptionAdapter).onOptionClick(payload as FilterOption)
            11 -> (target as ServerSelectAdapter).onServerSelected(payload as ServiceArea)
            12 -> StationDetailActivity.navigateToStation(target as StationDetailActivity, payload as StationDetail, v)
            // Only the vehicle's sn reaches the adapter callback, not the whole record.
            13 -> (target as StockInVehicleAdapter).onVehicleClick((payload as StockInVehicle).sn)
            14 -> VehicleLogActivity.onResetAll(target as DialogVehicleLogSearchBinding, payload as VehicleLogActivity, v)
            15 -> (target as MoveCarAdapter).moveCarListener(payload as MoveCarManagementRecord)
            // listener is nullable here; with none set the click does nothing.
            16 -> (target as BusinessAdapter).listener?.invoke(payload as BusinessItem)
            17 -> {
                val holder = target as BaseViewHolder<*>
                // A holder with no bound item ignores the click. Otherwise the item and the
                // holder's current position go to the nested listener, and a null at either level
                // also drops the click.
                val item = holder.currentItem
                if (item != null) {
                    holder.itemClickListener?.listener?.invoke(item, holder.currentPosition)
                }
            }
            18 -> (target as GpsVehicleAdapter).onVehicleClick(payload as GpsVehicle)
            else -> {
                // Any kind outside 0 to 18 lands here, so target must be a CustomTitleBar. A
                // non-null onBackClickListener fully replaces the default behaviour.
                val onBack = (target as CustomTitleBar).onBackClickListener
                if (onBack != null) {
                    onBack()
                } else {
                    // Without a custom handler the title bar closes its activity
                    val context = payload as Context
                    // If payload is a Context that is not an Activity, such as an application
                    // context, the click does nothing.
                    if (context is Activity) {
                        context.finish()
                    }
                }
            }
        }
    }
}
