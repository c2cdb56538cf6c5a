/*
 * Dispatches a click to one of three handlers chosen by an integer code, casting the shared target
 * to the type that handler expects.
 */
package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage

import android.view.View
import com.evlavik.bicyclemanager.network.model.VehicleListItem
import com.evlavik.bicyclemanager.ui.dialog.VehicleDetailBottomDialog
import com.evlavik.bicyclemanager.utils.copyText

class VehicleActionClickListener(val action: Int, val target: Any) : View.OnClickListener {
  override fun onClick(v: View) {
    // A target of the wrong type throws ClassCastException; every code except 0 and 1, e.g. 2 or
    // -1, copies the item's sn.
    when (action) {
      0 -> VehiclePatrolRecordActivity.onDateSelectorClick(target as VehiclePatrolRecordActivity, v)
      1 -> (target as VehicleDetailBottomDialog).onActionClick()
      else -> (v.context).copyText((target as VehicleListItem).sn)
    }
  }
}
