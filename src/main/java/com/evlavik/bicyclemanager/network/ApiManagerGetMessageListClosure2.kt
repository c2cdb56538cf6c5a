/*
 * Holds a message-list request as a suspend function value; creating it sends nothing, and
 * invoking it makes the API call.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.MessageListData
import com.evlavik.bicyclemanager.network.model.MessageListRequest

/**
 * 消息列表
 */
internal class ApiManagerGetMessageListClosure2(
    private val request: MessageListRequest
) : suspend () -> ApiResponse<MessageListData> {
    /**
     * Repeated invocations send the same request object.
     */
    override suspend fun invoke(): ApiResponse<MessageListData> =
        ApiManager.getApiService().getMessageList(request)
}
