/*
 * A RecyclerView adapter for one layout that keeps its own mutable item list. Views are inflated
 * from the factory's layoutResId and wrapped by its creator. Each new holder receives the
 * adapter's current itemClickListener, and each bind stores the item and position on the holder
 * before calling its bind. setItems and its aliases replace the whole list and redraw every row.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SimpleUniversalAdapter<T>(
    private val factory: SimpleViewHolderFactory<T>
) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    constructor(layoutResId: Int, creator: (view: View) -> BaseViewHolder<T>) :
        this(SimpleViewHolderFactory(layoutResId, creator))

    /**
     * On the JVM, both this getter and the explicit getItems() would otherwise compile to
     * getItems, so one of them has to be renamed.
     */
    @get:JvmName("getItemList")
    val items = mutableListOf<T>()

    var itemClickListener: SimpleItemClickListener? = null

    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        // 单一视图类型
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val factory = factory
        val view = LayoutInflater.from(parent.context).inflate(factory.layoutResId, parent, false)
        return factory.creator(view).apply {
            // The listener is copied when the holder is created. Setting itemClickListener on the
            // adapter afterwards does not reach holders that already exist.
            this.itemClickListener = this@SimpleUniversalAdapter.itemClickListener
            this.itemLongClickListener = null
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        val item = items[position]
        holder.currentItem = item
        holder.currentPosition = position
        holder.bind(position, item)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int, payloads: MutableList<Any>) {
        val item = items[position]
        holder.currentItem = item
        holder.currentPosition = position

        if (payloads.isEmpty()) {
            holder.bind(position, item)
        } else {
            holder.bind(position, item)
        }
    }


    override fun getItemCount(): Int = items.size

    /**
     * newItems must not be the list returned by getItems(), because clear() would empty it before
     * addAll copies. notifyDataSetChanged then redraws every row.
     */
    fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list under a read-only type, so later setItems calls show through
     * it.
     */
    fun getItems(): List<T> = items

    fun setData(newItems: List<T>) = setItems(newItems)

    fun submitList(newItems: List<T>) = setItems(newItems)

    /**
     * Only notifies; the element in items must be changed before this is called.
     */
    fun updateItem(position: Int) = notifyItemChanged(position)
}
