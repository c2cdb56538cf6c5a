package com.evlavik.bicyclemanager.network.model

/**
 * 本地故障部件模型
 */
data class FaultPart(val id: String, val name: String, var isSelected: Boolean = false)
