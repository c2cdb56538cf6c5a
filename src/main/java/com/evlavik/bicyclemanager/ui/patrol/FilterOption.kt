/*
 * One selectable filter choice, where isSelected is mutable and defaults to false.
 */
package com.evlavik.bicyclemanager.ui.patrol

data class FilterOption(
    val id: String,
    val name: String,
    var isSelected: Boolean = false
)
