package com.evlavik.bicyclemanager.network.model

/**
 * 服务区域列表项
 */
typealias ServiceAreaItem = ServiceArea
