/*
 * Captures a question feedback request so its save call can be run later as a suspend lambda
 * returning the server's string response.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.QuestionSysSaveRequest

internal class ApiManagerSaveQuestionFeedbackClosure2(private val request: QuestionSysSaveRequest) :
    suspend () -> ApiResponse<String> {
    override suspend fun invoke(): ApiResponse<String> = ApiManager.apiService.saveQuestionFeedback(request)
}
