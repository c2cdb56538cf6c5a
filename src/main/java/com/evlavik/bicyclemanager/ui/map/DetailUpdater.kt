/*
 * Redraws the activity's UI from a fence detail and skips null values.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.network.model.ElectronicFenceDetail

class DetailUpdater(private val activity: FenceDetailActivity) {
    suspend operator fun invoke(detail: ElectronicFenceDetail?) {
        detail?.let { activity.updateUI(it) }
    }
}
