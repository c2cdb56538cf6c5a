/*
 * Holds four non-null strings for one console entry, with no defaults.
 */
package com.evlavik.bicyclemanager.network.model

data class ConsoleFunction(
    val name: String,
    val iconRes: String,
    val action: String,
    val permission: String
)
