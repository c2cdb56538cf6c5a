/*
 * Feeds a statistics RecyclerView with an optional header row built from a TopInfo, followed by
 * one row per ModuleItem. The caller sets the two public fields and must then notify the adapter
 * itself, because the setters do not trigger a refresh. Item count, view type and bind position
 * all depend on whether topInfo is null. The header therefore sits at position 0 only when
 * present, and every module index shifts by one in that case. Each row holder owns a nested
 * StatsAdapter for that row's chileList.
 */
package com.evlavik.bicyclemanager.ui.statistics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.network.model.ModuleItem
import com.evlavik.bicyclemanager.network.model.TopInfo

class StatisticsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Setting this to null removes the header row and moves every module one position earlier, so
     * the caller must notify the adapter after changing it.
     */
    var topInfo: TopInfo? = null
    var modules: List<ModuleItem> = emptyList()

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_MODULE = 1
    }

    /**
     * For example, a non-null topInfo with 3 modules gives 1 + 3 = 4 rows, and a null topInfo with
     * the same modules gives 3.
     */
    override fun getItemCount() = (if (topInfo != null) 1 else 0) + modules.size

    /**
     * Only position 0 can be the header, and only while topInfo is non-null; every other position
     * is a module row.
     */
    override fun getItemViewType(position: Int) = if (position == 0 && topInfo != null) VIEW_TYPE_HEADER else VIEW_TYPE_MODULE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_statistics_header, parent, false)
                HeaderViewHolder(view)
            }
            VIEW_TYPE_MODULE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_statistics_module, parent, false)
                ModuleViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * Dispatches on the holder class rather than the view type, so the header is bound only when
     * both the holder matches and topInfo is non-null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> topInfo?.let { holder.bind(it) }
            is ModuleViewHolder -> {
                // The header, when present, takes position 0
                val moduleIndex = if (topInfo != null) position - 1 else position
                // With a header present, position 2 maps to modules[1]; without one it maps to
                // modules[2].
                holder.bind(modules[moduleIndex])
            }
        }
    }

    /**
     * Header row made of two title and number pairs plus a nested list of the TopInfo chileList
     * entries.
     */
    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val yunyingTitleView: TextView = view.findViewById(R.id.tvYunyingTitle)
        private val yunyingNumView: TextView = view.findViewById(R.id.tvYunyingNum)
        private val xiajiaTitleView: TextView = view.findViewById(R.id.tvXiajiaTitle)
        private val xiajiaNumView: TextView = view.findViewById(R.id.tvXiajiaNum)
        /**
         * Created once per holder and reused across binds, so each bind replaces its items
         * wholesale.
         */
        private val statsAdapter = StatsAdapter(R.layout.item_top_stat)

        init {
            view.findViewById<RecyclerView>(R.id.rvTopStats).apply {
                adapter = statsAdapter
            }
        }

        fun bind(topInfo: TopInfo) {
            yunyingTitleView.text = topInfo.yunyingzhongTitle
            // Converted with toString because the text property takes a CharSequence, not a
            // number.
            yunyingNumView.text = topInfo.yunyingzhongNum.toString()
            xiajiaTitleView.text = topInfo.xiajiaTitle
            xiajiaNumView.text = topInfo.xiajiaNum.toString()
            // A null chileList becomes an empty list, which clears items left over from an earlier
            // bind of this recycled holder.
            statsAdapter.items = topInfo.chileList ?: emptyList()
            statsAdapter.notifyDataSetChanged()
        }
    }

    class ModuleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val mainTitleView: TextView = view.findViewById(R.id.tvMainTitle)
        private val subTitleView: TextView = view.findViewById(R.id.tvSubTitle)
        private val statsAdapter = StatsAdapter(R.layout.item_stat)

        init {
            view.findViewById<RecyclerView>(R.id.rvStats).apply {
                // Module stats are laid out four per row.
                layoutManager = GridLayoutManager(view.context, 4)
                adapter = statsAdapter
            }
        }

        fun bind(module: ModuleItem) {
            mainTitleView.text = module.mainTitle
            subTitleView.text = module.subTitle
            // An empty subtitle collapses its view with GONE so that it takes no space in the row.
            subTitleView.visibility = if (module.subTitle.isNotEmpty()) View.VISIBLE else View.GONE
            statsAdapter.items = module.chileList ?: emptyList()
            statsAdapter.notifyDataSetChanged()
        }
    }
}
