/*
 * Adapts a two-argument call to an operation on a specific target object, chosen by an integer
 * kind fixed at construction. Kinds 0 to 21 pass target as the receiving activity to a static
 * handler, along with the cast arguments. Kind 22 is a step in folding an emitting coroutine
 * context against the context a flow is collected in: it keeps a running count and rejects
 * emissions from a foreign Job. Any other kind updates a WheelPickerDialog's selection. Each kind
 * needs its own target and argument types, and a mismatch throws a cast exception.
 */
package com.evlavik.bicyclemanager.ui.battery

import android.view.View
import com.evlavik.bicyclemanager.network.model.CarInspection
import com.evlavik.bicyclemanager.network.model.FaultPart
import com.evlavik.bicyclemanager.network.model.Kefuinfo
import com.evlavik.bicyclemanager.network.model.MoveUserData
import com.evlavik.bicyclemanager.network.model.PicUrl
import com.evlavik.bicyclemanager.network.model.QuestionType
import com.evlavik.bicyclemanager.network.model.RideOrder
import com.evlavik.bicyclemanager.network.model.VehicleListItem
import com.evlavik.bicyclemanager.ui.blacklist.BlacklistActivity
import com.evlavik.bicyclemanager.ui.fault.FaultDetailActivity
import com.evlavik.bicyclemanager.ui.fault.faultreport.FaultReportActivity
import com.evlavik.bicyclemanager.ui.gps.GpsManagementActivity
import com.evlavik.bicyclemanager.ui.help.HelpCenterActivity
import com.evlavik.bicyclemanager.ui.help.feedback.FeedbackActivity
import com.evlavik.bicyclemanager.ui.map.FenceDetailActivity
import com.evlavik.bicyclemanager.ui.map.VehicleMapActivity
import com.evlavik.bicyclemanager.ui.map.VehicleOperationItem
import com.evlavik.bicyclemanager.ui.order.OrderManagementActivity
import com.evlavik.bicyclemanager.ui.patrol.AuditActivity
import com.evlavik.bicyclemanager.ui.patrol.SitePatrolDetailActivity
import com.evlavik.bicyclemanager.ui.patrol.SitePatrolListActivity
import com.evlavik.bicyclemanager.ui.patrol.VehiclePatrolDetailActivity
import com.evlavik.bicyclemanager.ui.scan.ScanActivity
import com.evlavik.bicyclemanager.ui.statistics.RepairStatisticsActivity
import com.evlavik.bicyclemanager.ui.vehicle.MoveVehicleStatisticsActivity
import com.evlavik.bicyclemanager.ui.vehicle.VehicleDetailActivity
import com.evlavik.bicyclemanager.ui.vehicle.VehicleListActivity
import com.evlavik.bicyclemanager.ui.vehicle.management.detail.MoveCarManagementDetailActivity
import com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage.PersonVehiclePatrolRecordActivity
import com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage.VehiclePatrolRecordActivity
import com.evlavik.bicyclemanager.ui.widget.WheelPickerDialog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * The opt-in covers the experimental coroutine API used in kind 22, where the Job parent chain is
 * walked.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BatteryPairDispatcher(
    val kind: Int,
    val target: Any?
) : (Any?, Any?) -> Any? {
    /**
     * Kind 18 is the one handler that takes a View first and the list item second.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> BatterySwapStatisticsActivity.onSwapItemClick(target as BatterySwapStatisticsActivity, p1 as MoveUserData, p2 as Int)
        1 -> BlacklistActivity.onLocationUpdated(target as BlacklistActivity, p1 as Double, p2 as Double)
        2 -> FaultDetailActivity.onButtonItemClick(target as FaultDetailActivity, p1 as FaultPart, p2 as Int)
        3 -> FaultReportActivity.onLocationReceived(target as FaultReportActivity, p1 as Double, p2 as Double)
        4 -> GpsManagementActivity.updateCurrentLocation(target as GpsManagementActivity, p1 as Double, p2 as Double)
        5 -> HelpCenterActivity.onSheetItemClick(target as HelpCenterActivity, p1 as Kefuinfo, p2 as Int)
        6 -> FeedbackActivity.onQuestionTypeSelected(target as FeedbackActivity, p1 as QuestionType, p2 as Int)
        7 -> FenceDetailActivity.onPhotoItemClick(target as FenceDetailActivity, p1 as PicUrl, p2 as Int)
        8 -> VehicleMapActivity.showVehicleInfo(target as VehicleMapActivity, p1 as String, p2 as String)
        9 -> OrderManagementActivity.onOrderAction(target as OrderManagementActivity, p1 as RideOrder, p2 as String)
        10 -> AuditActivity.onPhotoClicked(target as AuditActivity, p1 as PicUrl, p2 as Int)
        11 -> SitePatrolDetailActivity.onPhotoClick(target as SitePatrolDetailActivity, p1 as PicUrl, p2 as Int)
        12 -> SitePatrolListActivity.onLocationChanged(target as SitePatrolListActivity, p1 as Double, p2 as Double)
        13 -> VehiclePatrolDetailActivity.openImageViewer(target as VehiclePatrolDetailActivity, p1 as PicUrl, p2 as Int)
        14 -> ScanActivity.onFilterItemSelected(target as ScanActivity, p1 as FaultPart, p2 as Int)
        15 -> RepairStatisticsActivity.onRepairItemClick(target as RepairStatisticsActivity, p1 as MoveUserData, p2 as Int)
        16 -> MoveVehicleStatisticsActivity.onSwapItemClicked(target as MoveVehicleStatisticsActivity, p1 as MoveUserData, p2 as Int)
        17 -> VehicleDetailActivity.onOperationItemClick(target as VehicleDetailActivity, p1 as VehicleOperationItem, p2 as Int)
        18 -> VehicleListActivity.onItemButtonClick(target as VehicleListActivity, p1 as View, p2 as VehicleListItem)
        19 -> MoveCarManagementDetailActivity.onPhotoItemClick(target as MoveCarManagementDetailActivity, p1 as PicUrl, p2 as Int)
        20 -> PersonVehiclePatrolRecordActivity.onStatisticsItemClick(target as PersonVehiclePatrolRecordActivity, p1 as CarInspection, p2 as Int)
        21 -> VehiclePatrolRecordActivity.onItemClick(target as VehiclePatrolRecordActivity, p1 as MoveUserData, p2 as Int)
        22 -> {
            // p1 is the running count, p2 the next element of the emitting context, and target the
            // collecting context. An element matching the collector's element for the same key
            // adds one to the count.
            val actual = p2 as CoroutineContext.Element
            val key = actual.key
            // target is the context the flow is collected in
            val expected = (target as CoroutineContext)[key]
            // A Job counts as matching when it is the collector's Job or a descendant of it, not
            // only when it is the identical object.
            if (key === Job.Key) {
                val expectedJob = expected as Job?
                var actualChild = actual as Job?
                while (actualChild != null && actualChild !== expectedJob) {
                    // Climbs from the emitting Job through its parents until it meets the
                    // collector's Job or runs out of parents. For example, a child coroutine
                    // launched inside the collector reaches the expected Job in one step.
                    actualChild = actualChild.parent
                }
                // If the top of the chain is reached without meeting expectedJob, the emission
                // comes from a coroutine outside the collector's Job and is rejected. When
                // expectedJob is null the walk ends at null, which equals it, so the check passes.
                if (actualChild !== expectedJob) {
                    error(
                        "Flow invariant is violated:\n\t\t" +
                            "Emission from another coroutine is detected.\n\t\t" +
                            "Child of $actualChild, expected child of $expectedJob.\n\t\t" +
                            "FlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\t" +
                            "To mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // The emitting Job is counted only when the collecting context also has one; if
                // the collecting context has no Job, the count stays the same.
                if (expectedJob != null) p1 as Int + 1 else p1 as Int
            } else if (actual !== expected) {
                // Any non-Job element that differs from the collector's sets the count to
                // Integer.MIN_VALUE. Later increments keep it far below zero, so the final count
                // cannot equal a real element count.
                Integer.MIN_VALUE
            } else {
                p1 as Int + 1
            }
        }
        else -> {
            val index = p1 as Int
            val label = p2 as String
            // Reached by any kind other than 0 to 22, so target must be a WheelPickerDialog. An
            // index outside _items leaves the current selection unchanged; for example, index 5
            // with three items does nothing.
            if (index in (target as WheelPickerDialog)._items.indices) {
                target._selectedItem = target._items[index]
            }
            // Returns Unit explicitly, so this branch yields a value like the other branches of
            // the when.
            Unit
        }
    }
}
