/*
 * Gson reads TopInfo and the lowercase modulelist key, and the module list may be null.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class IndexSummaryResponse(
    @SerializedName("TopInfo")
    val TopInfo: TopInfo,
    @SerializedName("modulelist")
    val modulelist: List<ModuleItem>?,
)
