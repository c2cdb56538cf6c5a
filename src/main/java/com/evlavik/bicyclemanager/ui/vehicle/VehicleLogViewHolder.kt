/*
 * An empty BaseViewModel subclass that adds no state or behaviour.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.evlavik.bicyclemanager.base.BaseViewModel

class VehicleLogViewHolder : BaseViewModel() {

}
