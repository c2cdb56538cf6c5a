package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.base.BaseViewModel

/**
 *  Description: 卫星定位-ViewModel
 */
class SatellitePositioningViewModel : BaseViewModel() {
}
