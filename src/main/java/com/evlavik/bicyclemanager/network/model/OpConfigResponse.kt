/*
 * Response model whose only field is the kefuinfo list.
 */
package com.evlavik.bicyclemanager.network.model

data class OpConfigResponse(
    val kefuinfo: List<Kefuinfo>
)
