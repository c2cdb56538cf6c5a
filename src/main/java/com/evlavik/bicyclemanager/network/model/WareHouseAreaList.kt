package com.evlavik.bicyclemanager.network.model

/**
 * 仓库区域列表（与服务区域列表同结构：FenceList、PointList）
 */
typealias WareHouseAreaList = ServiceAreaList
