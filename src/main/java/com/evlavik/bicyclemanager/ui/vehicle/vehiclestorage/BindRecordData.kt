package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage

import com.evlavik.bicyclemanager.network.model.SnBindRecord

/** 绑定记录即接口返回的车辆 SN 绑定记录 */
typealias BindRecordData = SnBindRecord
