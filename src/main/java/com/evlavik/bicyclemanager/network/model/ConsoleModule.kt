/*
 * Pairs a title with its ordered list of ConsoleFunction entries.
 */
package com.evlavik.bicyclemanager.network.model

data class ConsoleModule(
    val title: String,
    val functions: List<ConsoleFunction>
)
