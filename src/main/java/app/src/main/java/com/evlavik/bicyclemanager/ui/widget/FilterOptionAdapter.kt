/*
 * Binds a list of FilterOption chips and styles each one as selected or unselected. A tap flips
 * the item's flag, rebinds that row and passes the item to onItemSelected. The adapter works on
 * the list it was given, so toggles and replaceItems change the caller's list as well.
 * joinSelectedTexts turns the codes of the selected items into one comma-separated string.
 */
package com.evlavik.bicyclemanager.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R

// 自定义适配器
class FilterOptionAdapter(
    private val context: Context,
    val items: ArrayList<FilterOption>,
    private val onItemSelected: (FilterOption) -> Unit
) : RecyclerView.Adapter<FilterOptionAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tv_option)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_filter_option, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.text

        // 设置选中状态的背景和文字颜色
        if (item.isSelected) {
            holder.textView.setTextColor(context.getColor(R.color.white))
            holder.textView.background = context.resources.getDrawable(R.drawable.button_filter_selected_bg, null)
        } else {
            holder.textView.setTextColor(context.getColor(R.color.text_secondary))
            holder.textView.background = context.resources.getDrawable(R.drawable.bg_tag, null)
        }

        // 设置点击事件
        holder.itemView.setOnClickListener {
            // Toggling is not exclusive, so several options can stay selected at the same time.
            items[position].isSelected = !items[position].isSelected
            notifyItemChanged(position)
            onItemSelected(items[position])
        }
    }

    override fun getItemCount(): Int = items.size

    // 获取选中项，用逗号拼接
    fun joinSelectedTexts(): String {
        // Example: selected items with codes "1" and "3" give "1,3"; with nothing selected the
        // result is empty.
        return items.filter { it.isSelected }.joinToString(",") { it.code }
    }
    
    // 仅选中"全部"
    fun selectAllOnly() {
        // Selects only items whose text is exactly "全部" and clears all others. If no item has that
        // text, nothing stays selected.
        items.forEach { it.isSelected = it.text == "全部" }
        notifyDataSetChanged()
    }
    
    // 替换所有项目
    fun replaceItems(newItems: ArrayList<FilterOption>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
