package com.evlavik.bicyclemanager.ui.stockin

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StockInDetailActivity : ComponentActivity() {

    private fun observeViewModel(flow: StateFlow<*>) {
        lifecycleScope.launch(
            block = StockInDetailActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, flow, this)
        )
    }
}
