/*
 * Builds the body for addBluetoothRecord from two strings when invoked, instead of taking a
 * ready-made request object.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse

// 添加蓝牙指令记录
internal class ApiManagerAddBluetoothRecordClosure2(
    private val sn: String,
    private val commandName: String
) : suspend () -> ApiResponse<Any> {
    /**
     * The map keys SN and CommandName are sent exactly as spelled here.
     */
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.addBluetoothRecord(
            mapOf(
                "SN" to sn,
                "CommandName" to commandName
            )
        )
}
