/*
 * Collects fence details while the activity is at least CREATED, and passes each non-null value to
 * the form and then to the photo grid.
 */
package com.evlavik.bicyclemanager.ui.fence

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.FenceDetailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class CreateFenceActivityObserveViewModelInlinedCollectFlowDefaultClosure(private val owner: CreateFenceActivity, private val flow: StateFlow<FenceDetailResponse?>, private val activity: CreateFenceActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts collecting whenever the owner reaches CREATED and cancels it
        // when the owner drops below that state. collectLatest cancels the handling of a value
        // once a newer one arrives.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectLatest { value ->
                value?.let { fenceDetail ->
                    activity.fillFormData(fenceDetail)

                    // 更新照片
                    fenceDetail.imgUrl?.let { urls ->
                        if (urls.isNotEmpty()) {
                            // imgUrl is split on commas, and setPhotoPaths keeps at most the first
                            // three parts. An empty string leaves the grid unchanged.
                            activity.photoWithCameraAdapter.setPhotoPaths(urls.split(","))
                        }
                    }
                }
            }
        }
    }
}
