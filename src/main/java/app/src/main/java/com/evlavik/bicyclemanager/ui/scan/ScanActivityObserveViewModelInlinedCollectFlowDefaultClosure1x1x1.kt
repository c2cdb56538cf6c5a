/*
 * Applies each emitted flashlight state by recoloring the button through updateFlashlightUI, then
 * switching the torch.
 */
package com.evlavik.bicyclemanager.ui.scan

// 手电筒状态收集器（带UI反馈）
class ScanActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(
    val activity: ScanActivity
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isOn: Boolean) {
        activity.updateFlashlightUI(isOn)
        activity.toggleFlashlight(isOn)
    }
}
