package com.evlavik.bicyclemanager.ui.adapter.base

import android.view.View

class AdapterBuilder<T> {
    private var factory: SimpleViewHolderFactory<T>? = null
    var itemClickListener: ((T?, Int) -> Unit)? = null

    fun setSimpleFactory(layoutResId: Int, holderCreator: (view: View) -> BaseViewHolder<T>) {
        factory = SimpleViewHolderFactory(layoutResId, holderCreator)
    }

    @Suppress("UNCHECKED_CAST")
     fun build(): SimpleUniversalAdapter<T> {
        return factory?.let {
            val adapter = SimpleUniversalAdapter(it)
            if (itemClickListener != null) {
                adapter.itemClickListener = SimpleItemClickListener(itemClickListener as (Any?, Int) -> Unit)
            }
            adapter
        }?:  throw IllegalStateException("Factory must be set")

    }
}

/**
 * 单一布局的列表适配器：layoutResId 的每个条目由 holderCreator 创建 ViewHolder
 */
fun <T> createSimpleSingleTypeAdapter(
    layoutResId: Int,
    holderCreator: (view: View) -> BaseViewHolder<T>
): SimpleUniversalAdapter<T> {
    return AdapterBuilder<T>().apply { setSimpleFactory(layoutResId, holderCreator) }.build()
}
