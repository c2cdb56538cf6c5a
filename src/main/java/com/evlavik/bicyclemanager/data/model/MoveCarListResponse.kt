/*
 * Holds an untyped list of entries and an isStop flag defaulting to 1.
 */
package com.evlavik.bicyclemanager.data.model

data class MoveCarListResponse(

	val dataList: List<Any?>,

	val isStop: Int = 1
)
