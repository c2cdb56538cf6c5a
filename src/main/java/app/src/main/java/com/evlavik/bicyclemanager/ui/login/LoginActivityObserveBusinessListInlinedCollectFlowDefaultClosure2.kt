/*
 * Keeps the merchant label in step with the selected merchant. While the activity is at least
 * CREATED, it collects the StateFlow and writes each non-null item's title into tvBusiness.
 */
package com.evlavik.bicyclemanager.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.BusinessItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * 在 CREATED 状态下收集选中的商户并显示其名称
 */
class LoginActivityObserveBusinessListInlinedCollectFlowDefaultClosure2(
    private val owner: LoginActivity,
    private val flow: StateFlow<BusinessItem?>,
    private val activity: LoginActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectLatest { business ->
                business?.let {
                    // A null value leaves the previous text in place.
                    activity.binding.tvBusiness.setText(it.title)
                }
            }
        }
    }
}
