/*
 * Collects a layout-and-holder factory and an optional item click callback, then build() turns
 * them into a SimpleUniversalAdapter. Every setter returns the builder so calls can be chained.
 * All the alias names lead into setSimpleFactory or setItemClickListener, so the last call of each
 * kind wins. A factory must be set before build(), or build() throws.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

import android.view.View

class AdapterBuilder<T> {
    private var factory: SimpleViewHolderFactory<T>? = null
    var itemClickListener: ((T, Int) -> Unit)? = null
    /**
     * onItemClick, onItemClickListener and itemClick all delegate to itemClickListener, so reading
     * or writing any of them reads or writes that one field.
     */
    var onItemClick by ::itemClickListener
    var onItemClickListener by ::itemClickListener
    var itemClick by ::itemClickListener

    fun setSimpleFactory(layoutResId: Int, holderCreator: (view: View) -> BaseViewHolder<T>): AdapterBuilder<T> {
        factory = SimpleViewHolderFactory(layoutResId, holderCreator)
        return this
    }

    /** setSimpleFactory(layoutRes = .., viewHolder = ..): the same factory under its other parameter names */
    @JvmName("setSimpleFactoryOf")
    fun <VH : BaseViewHolder<T>> setSimpleFactory(layoutRes: Int, viewHolder: (view: View) -> VH): AdapterBuilder<T> =
        setSimpleFactory(layoutResId = layoutRes, holderCreator = viewHolder)

    fun simpleFactory(layout: Int, viewHolder: (view: View) -> BaseViewHolder<T>) = setSimpleFactory(layout, viewHolder)
    fun itemLayout(layout: Int, viewHolder: (view: View) -> BaseViewHolder<T>) = setSimpleFactory(layout, viewHolder)
    fun viewHolder(layout: Int, viewHolder: (view: View) -> BaseViewHolder<T>) = setSimpleFactory(layout, viewHolder)
    fun item(layout: Int, viewHolder: (view: View) -> BaseViewHolder<T>) = setSimpleFactory(layout, viewHolder)

    fun setItemClickListener(listener: (item: T, position: Int) -> Unit): AdapterBuilder<T> {
        itemClickListener = listener
        return this
    }

    fun setOnItemClickListener(listener: (item: T, position: Int) -> Unit) = setItemClickListener(listener)
    fun setOnItemClick(listener: (item: T, position: Int) -> Unit) = setItemClickListener(listener)

    @Suppress("UNCHECKED_CAST")
     fun build(): SimpleUniversalAdapter<T> {
        // factory stays null until some setSimpleFactory variant runs. In that case the elvis
        // branch throws IllegalStateException instead of returning an adapter.
        return factory?.let {
            val adapter = SimpleUniversalAdapter(it)
            if (itemClickListener != null) {
                // The (T, Int) callback is cast to (Any?, Int) to fit SimpleItemClickListener.
                // BaseViewHolder later calls it with its currentItem, which the adapter set from
                // its own item list.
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
    // No click callback is attached here, so holders get a null itemClickListener and row taps do
    // nothing.
    return AdapterBuilder<T>().apply { setSimpleFactory(layoutResId, holderCreator) }.build()
}
