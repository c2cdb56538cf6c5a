package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.exception.ApiException
import com.evlavik.bicyclemanager.network.model.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

// Runs the call and hands back its data, which may be null, or the server's error, as a Result
internal class ApiManagerSafeApiCallWithNullClosure2<T>(
    private val block: suspend () -> ApiResponse<T>
) : suspend (CoroutineScope) -> Result<T?> {
    override suspend fun invoke(scope: CoroutineScope): Result<T?> {
        return try {
            val response = block()
            // Unlike the non-null variant, a successful response with null data yields
            // Result.success(null).
            if (response.isSuccess) {
                Result.success(response.data)
            } else {
                Result.failure(ApiException.fromCode(response.code, response.errorMessage))
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates rather than ending up as a failed
            // Result.
            throw e
        } catch (e: Exception) {
            Result.failure(ApiException.fromException(e))
        }
    }
}
