/*
 * Shows the statistics summary as a vertical list backed by one StatisticsAdapter, which is filled
 * from the view model's summary flow. Loads are requested through loadIndexSummary from three
 * places: once the view is ready, on each pull-to-refresh and on each preference-change emission.
 * The collectors run in the view lifecycle scope, so they stop with the view, while the adapter is
 * held by the fragment and outlives it.
 */
package com.evlavik.bicyclemanager.ui.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.base.BaseFragment
import com.evlavik.bicyclemanager.databinding.FragmentStatisticsBinding
import com.evlavik.bicyclemanager.utils.PreferenceManager
import kotlinx.coroutines.launch

class StatisticsFragment : BaseFragment<FragmentStatisticsBinding, StatisticsViewModel>() {
    private val statisticsViewModel: StatisticsViewModel by viewModels()
    /**
     * One adapter per fragment instance; initView attaches it to each newly created RecyclerView.
     */
    private val adapter = StatisticsAdapter().apply {
        modules = emptyList()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStatisticsBinding {
        return FragmentStatisticsBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): StatisticsViewModel {
        return statisticsViewModel
    }

    override fun onUserVisibilityChanged(visible: Boolean) {
        // The refresh spinner follows visibility: it shows when the fragment becomes visible and
        // hides when it does not.
        binding.swipeRefreshLayout.isRefreshing = visible
    }

    override fun onAfterViewReady() {
        statisticsViewModel.loadIndexSummary()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewLifecycleOwner.lifecycleScope.launch {
            statisticsViewModel.summary.collect { result ->
                result?.let {
                    // Null emissions are skipped by the let above, a missing modulelist becomes an
                    // empty list, and a null TopInfo removes the header row.
                    val topInfo = it.TopInfo
                    val modules = it.modulelist ?: emptyList()
                    adapter.topInfo = topInfo
                    adapter.modules = modules
                    // Both fields are set before a single full refresh, so the row count and
                    // module offsets are recomputed together.
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // Reload the summary whenever the preference flow emits
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission triggers a reload, whatever value it carries.
            PreferenceManager.preferenceChanges.value.collect {
                statisticsViewModel.loadIndexSummary()
            }
        }
    }

    override fun initView() {
        binding.rvModules.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Qualified so that it refers to the fragment's adapter and not the RecyclerView's own
            // adapter property.
            adapter = this@StatisticsFragment.adapter
        }

        // 设置下拉刷新监听器
        binding.swipeRefreshLayout.setOnRefreshListener {
            statisticsViewModel.loadIndexSummary()
        }
    }
}
