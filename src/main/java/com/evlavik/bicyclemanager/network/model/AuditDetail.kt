/*
 * Holds one audit record with its order, user contact, state, location, time and images.
 */
package com.evlavik.bicyclemanager.network.model

data class AuditDetail(
    val id: Int,
    val sn: String,
    val siteName: String,
    val orderNo: String,
    val userName: String,
    val userTel: String,
    val state: String,
    val imageUrls: List<PicUrl>,
    val address: String,
    val time: String
)
