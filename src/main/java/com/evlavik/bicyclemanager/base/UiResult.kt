/*
 * Result of a UI operation: Success carries data, and Error carries a message string.
 */
package com.evlavik.bicyclemanager.base

sealed class UiResult<out T> {
    data class Success<out T>(val data: T) : UiResult<T>()
    data class Error(val message: String) : UiResult<Nothing>()
}
