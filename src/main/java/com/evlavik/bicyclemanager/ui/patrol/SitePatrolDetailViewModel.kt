/*
 * Holds one patrol detail for a screen: getInspectionDetail starts a load by id, and the result
 * lands in detail, which detailState exposes read-only.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.SitePatrolDetailResponse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SitePatrolDetailViewModel : BaseViewModel() {
    /**
     * Null until a load succeeds, and a failed load leaves the previous value in place.
     */
    val detail = MutableStateFlow<SitePatrolDetailResponse?>(null)
    val detailState = detail.asStateFlow()

    fun getInspectionDetail(id: String) {
        viewModelScope.launch(block = SitePatrolDetailViewModelGetInspectionDetailClosure(this, id))
    }
}
