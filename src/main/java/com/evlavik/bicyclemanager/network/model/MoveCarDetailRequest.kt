/*
 * Carries one move record id, serialized under the JSON key MoveCarId.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class MoveCarDetailRequest(
    @SerializedName("MoveCarId")
    val moveCarId: String
)
