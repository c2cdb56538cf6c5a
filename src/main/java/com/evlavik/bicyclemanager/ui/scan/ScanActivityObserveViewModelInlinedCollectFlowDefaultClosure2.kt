/*
 * Collects a nullable String StateFlow while the owner is at least CREATED; each non-null value
 * first resumes the activity's barcode scanner and is then passed to showResult.
 */
package com.evlavik.bicyclemanager.ui.scan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.utils.showResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class ScanActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val owner: ScanActivity,
    private val flow: StateFlow<String?>,
    private val activity: ScanActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectLatest {
                // Null values, including a null current value replayed on each restart, are
                // skipped, so the scanner is not resumed for them.
                if (null != it) {
                    activity.binding.barcodeScanner.resume()
                    showResult(it)
                }
            }
        }
    }
}
