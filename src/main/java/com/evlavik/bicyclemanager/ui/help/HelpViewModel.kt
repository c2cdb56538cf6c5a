/*
 * Holds the detail of a single help entry as a StateFlow that starts at null. Each getHelpDetail
 * call launches a separate request, so when calls overlap, the last one to finish sets the value.
 */
package com.evlavik.bicyclemanager.ui.help

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.HelpResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HelpViewModel : BaseViewModel() {
    internal val _helpDetailState = MutableStateFlow<HelpResponse?>(null)
    val helpDetail: StateFlow<HelpResponse?> = _helpDetailState

    fun getHelpDetail(helpId: String) {
        viewModelScope.launch(block = HelpViewModelGetHelpDetailClosure(this, helpId))
    }
}
