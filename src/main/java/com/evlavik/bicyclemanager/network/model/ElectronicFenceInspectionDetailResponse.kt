package com.evlavik.bicyclemanager.network.model

/**
 * 点位（电子围栏）巡查详情
 */
typealias ElectronicFenceInspectionDetailResponse = SitePatrolDetailResponse
