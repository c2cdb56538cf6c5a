/*
 * When adding markers fails, shows a toast with a fixed prefix followed by the captured
 * exception's message.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.utils.toast
import kotlinx.coroutines.CoroutineScope

/**
 * 添加标记失败回调
 */
class MapFenceManagerActivityAddMarkersInBatchesClosure1x2(
    private val error: Exception
) : suspend (CoroutineScope) -> Unit {
    /**
     * 显示错误信息
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        toast("添加标记失败：" + error.message)
    }
}
