/*
 * Shows a success toast and finishes the activity only when the result is true; false or null does
 * nothing.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.utils.toast

/**
 * 保存成功后提示并关闭页面
 */
class AddVehiclePatrolActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(private val activity: AddVehiclePatrolActivity) :
    suspend (Boolean?) -> Unit {
    override suspend fun invoke(result: Boolean?) {
        if (result == true) {
            toast("提交成功")
            activity.finish()
        }
    }
}
