package com.evlavik.bicyclemanager.network.model

/**
 * 中控品牌（中控列表项）
 */
typealias ZhongKongBrand = BusinessItem
