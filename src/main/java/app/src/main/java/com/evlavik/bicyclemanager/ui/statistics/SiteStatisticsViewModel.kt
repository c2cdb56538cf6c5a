/*
 * Holds the filter, paging and date-range state for a paged site statistics list and exposes it to
 * the UI as read-only flows. Changing the keyword, data type or date range stores the new value
 * and starts a refresh. Next-page loads advance currentPage and append to the list. The fetch
 * itself runs in a separate closure that reads and writes the internal fields, so isRequesting
 * blocks overlapping loads and refreshPending queues one refresh for when the current load ends.
 */
package com.evlavik.bicyclemanager.ui.statistics

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.SiteStatistics
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SiteStatisticsViewModel : BaseViewModel() {
    
    internal val apiManager = ApiManager
    
    internal var siteId = 0
    
    /**
     * Null means a refresh has cleared the list and new data has not yet arrived.
     */
    internal val itemsState = MutableStateFlow<List<SiteStatistics>?>(emptyList())
    val items: StateFlow<List<SiteStatistics>?> = itemsState.asStateFlow()
    val loadingState = MutableStateFlow<Boolean>(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()
    // 下拉刷新中
    val refreshing: StateFlow<Boolean> = loading



    private val dateRangeState = MutableStateFlow<String>("")
    val dateRange: StateFlow<String> = dateRangeState.asStateFlow()

    private val dayCountState = MutableStateFlow<Int>(1)
    // 错误提示
    private val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()


    val dayCount: StateFlow<Int> = dayCountState.asStateFlow()

    // 分页状态
    internal var currentPage = 1
    internal var totalPages = 1
    internal val pageSize = 20
    internal var keyword = ""
    /**
     * Sent unchanged as the request's dataType.
     */
    internal var dataType = 0 // 0: 借出数据, 1: 还入数据
    internal var startDate = ""
    internal var endDate = ""

    internal var isRequesting = false
    // 加载中改了条件：本次结束后按新条件重新加载
    internal var refreshPending = false
    
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    
    /**
     * The default range is a single day, yesterday to yesterday, so dayCount starts at 1.
     */
    init {
        // 默认查询前一天的数据
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val yesterday = dateFormat.format(calendar.time)
        startDate = yesterday
        endDate = yesterday
        dateRangeState.value = "$yesterday - $yesterday"
        dayCountState.value = 1
    }

    /** 加载站点统计；isRefresh 时从第一页重新加载 */
    fun loadSiteStatistics(isRefresh: Boolean = true) {
        if (isRequesting) {
            // A refresh asked for during a load is remembered and runs after it; a next-page
            // request made then is dropped.
            refreshPending = refreshPending || isRefresh
            return
        }
        isRequesting = true
        launchSafe(SiteStatisticsViewModelLoadSiteStatisticsClosure(isRefresh, this))
    }

    fun refresh() = loadSiteStatistics(true)

    fun loadNextPage() {
        // The page is advanced before loading, so the closure fetches the next page and appends
        // it.
        if (isRequesting || currentPage >= totalPages) return
        currentPage++
        loadSiteStatistics(false)
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
        refresh()
    }

    fun setDataType(dataType: Int) {
        this.dataType = dataType
        refresh()
    }

    fun setDateRange(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
        dateRangeState.value = "$startDate - $endDate"
        val start = dateFormat.parse(startDate)?.time ?: 0L
        val end = dateFormat.parse(endDate)?.time ?: 0L
        // Integer division of the millisecond gap gives whole days, plus one for an inclusive
        // count: 172,800,000 ms / 86,400,000 = 2, so the count is 3.
        dayCountState.value = ((end - start) / (24 * 60 * 60 * 1000L)).toInt() + 1
        refresh()
    }
}
