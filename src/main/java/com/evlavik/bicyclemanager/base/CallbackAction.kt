package com.evlavik.bicyclemanager.base

/**
 * 无参回调（对话框确认等），按 index 交给 ProviderFunction 执行
 */
class CallbackAction(private val index: Int) : () -> Unit {
    override fun invoke() {
        ProviderFunction(index).invoke()
    }
}
