/*
 * Puts each emitted string into the tvInfo view, replacing its previous text.
 */
package com.evlavik.bicyclemanager.ui.repair

class RepairListTextCollector(
    private val activity: RepairListActivity
) {
    suspend operator fun invoke(value: String) {
        activity.binding.tvInfo.setText(value)
    }
}
