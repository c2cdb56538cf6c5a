package com.evlavik.bicyclemanager.network.model

/**
 * @property isSelect 列表选中
 */
data class QuestionType(val name: String, val id: Int, var isSelect: Boolean = false)
