/*
 * Routes a list or activity callback to one of three actions chosen by `type`, acting on the
 * object held in `targetObj`. Type 0 removes a vehicle by `sn` and type 1 flips its `isSelected`
 * flag. Any other type passes the argument to the activity's business-item selection. Which
 * vehicle list is changed depends on the fragment's own `type`.
 */
package com.evlavik.bicyclemanager.ui.movecar

import com.evlavik.bicyclemanager.data.model.MoveCarVehicle
import com.evlavik.bicyclemanager.network.model.BusinessItem

class MoveCarActionHandler(
    val type: Int,
    val targetObj: Any
) : (Any) -> Unit {
    // type 0：移除车辆；1：切换选中状态；其余：业务项选择
    override fun invoke(p1: Any) {
        // Casts in every branch throw ClassCastException if `p1` or `targetObj` is not the type
        // that branch expects.
        when(type) {
            0 -> {
                val vehicle = p1 as MoveCarVehicle
                val fragment = targetObj as MoveCarListFragment
                // Fragment type 0 delegates removal to a coroutine closure, while other fragment
                // types filter the close-lock list here.
                if (fragment.type == 0) {
                    val vm = fragment.viewModel
                    vm.launchSafe(MoveCarViewModelRemoveOpenLockVehicleClosure(vm, vehicle.sn))
                } else { val vm = fragment.viewModel
                val sn = vehicle.sn
                val newTarget = vm._closeLockVehicles.value
                // Keeps every vehicle whose sn differs, so entries sharing the removed sn are all
                // dropped and a missing sn leaves the contents unchanged.
                val newList = java.util.ArrayList<MoveCarVehicle>()
                for (v in newTarget) {
                    if (v.sn != sn) newList.add(v)
                }
                vm._closeLockVehicles.value = newList
                }
            }

            1 -> {
                val vehicle = p1 as MoveCarVehicle
                val fragment = targetObj as MoveCarListFragment
                val vm = fragment.viewModel
                val targetSn = vehicle.sn
                // The new flag is the inverse of the clicked item's state, so an unchecked item
                // (false) becomes true in the copied entry.
                val newSelected = !vehicle.isSelected
                val isOpenLock = fragment.type == 0
                if (isOpenLock) {
                    val current = vm._noFinishVehicles.value
                    // The not-finished list is checked first, so the open-lock list is only
                    // updated when the sn is absent from it.
                    val isInOpenLock = current.any { it.sn == targetSn }
                    if (isInOpenLock) {
                        vm._noFinishVehicles.value = current.map { v ->
                            if (v.sn == targetSn) v.copy(isSelected = newSelected) else v }
                    } else {
                        vm._openLockVehicles.value = vm._openLockVehicles.value.map { v ->
                            if (v.sn == targetSn) v.copy(isSelected = newSelected) else v }
                    }
                } else {
                    vm._closeLockVehicles.value = vm._closeLockVehicles.value.map { v ->
                        if (v.sn == targetSn) v.copy(isSelected = newSelected) else v }
                }
            }

            else -> MoveCarActivity.handleBusinessItemSelection(targetObj as MoveCarActivity, p1 as BusinessItem)
        }
    }
}
