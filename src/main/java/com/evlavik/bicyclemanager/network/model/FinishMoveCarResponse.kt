/*
 * Gson maps the finish-move-car reply here, and unlike the other models its one key,
 * moveCarsBatchId, starts lowercase.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class FinishMoveCarResponse(
    @SerializedName("moveCarsBatchId") val moveCarsBatchId: String
)
