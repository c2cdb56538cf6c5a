/*
 * Keeps repair list screen state in private mutable flows exposed read-only, and pages through
 * repair records from ApiManager. loadRepairList sends the current pageNum, fixed page size and
 * date range, then replaces or extends the list and updates the totals. Dates start as today on
 * both ends and change only through updateDateRange. The filter value is reachable as filterType,
 * days and type.
 */
package com.evlavik.bicyclemanager.ui.repair

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.MoveCars
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolListRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 维修列表 ViewModel
 * 使用协程处理异步任务，StateFlow 管理状态
 */
class RepairListViewModel : BaseViewModel() {

    private val apiManager = ApiManager

    // 维修列表状态
    private val _repairList = MutableStateFlow<List<MoveCars>>(emptyList())
    val repairList: StateFlow<List<MoveCars>> = _repairList.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val _dateRange = MutableStateFlow("")
    val dateRange: StateFlow<String> = _dateRange.asStateFlow()

    // 筛选类型
    private val _filterType = MutableStateFlow(1)
    val filterType: StateFlow<Int> = _filterType.asStateFlow()

    // 总数
    private val _totalCount = MutableStateFlow(0)
    val totalCount: StateFlow<Int> = _totalCount.asStateFlow()

    /**
     * Only a refresh resets this to 1; non-refresh loads request whatever page the caller has set
     * here.
     */
    var pageNum = 1
    var totalPages = 1
    private val pageSize = 20
    @set:JvmName("setIsLoading")
    var isLoading = false

    // 日期范围
    var startDate = ""
    var endDate = ""
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Both ends start as today, so dateRange shows the same date twice around " - ".
     */
    init {
        // 初始化默认日期为当天
        val today = dateFormat.format(Calendar.getInstance().time)
        startDate = today
        endDate = today
        _dateRange.value = "$today - $today"
        _filterType.value = 1
    }

    /**
     * 加载维修列表
     */
    fun loadRepairList(userId: String, refresh: Boolean) {
        launchSafe {
            try {
                if (refresh) {
                    _isRefreshing.value = true
                    pageNum = 1
                } else {
                    setLoading(true)
                }

                val request = PersonVehiclePatrolListRequest(
                    pageNum,
                    pageSize,
                    userId,
                    startDate,
                    endDate
                )

                val result = apiManager.getCarRepairInfoList(request)

                result.onSuccess { response ->
                    val newList = response.moveCarsList ?: emptyList()
                    // A refresh replaces the list, while other loads append, e.g. 20 held plus 20
                    // new gives 40; a null page list counts as empty.
                    _repairList.value = if (refresh) newList else _repairList.value + newList
                    _totalCount.value = response.totalDataCount
                    totalPages = response.totalPageCount
                }.onFailure { exception ->
                    postError(exception.message ?: "请求失败")
                }
            } finally {
                // Runs after success, failure or cancellation, so neither the loading nor the
                // refreshing indicator stays on.
                setLoading(false)
                _isRefreshing.value = false
                // This flag is cleared here but never set by this method.
                isLoading = false
            }
        }
    }

    // 页面使用的别名
    val refreshing: StateFlow<Boolean> get() = isRefreshing
    val loading get() = loadingData
    /**
     * Exposes the same flow as filterType, not a separately computed count.
     */
    val days: StateFlow<Int> get() = filterType

    // 日期范围包含的天数
    var type: Int
        get() = _filterType.value
        set(value) {
            _filterType.value = value
        }

    /**
     * Does not reload; the new dates take effect on the next loadRepairList call.
     */
    fun updateDateRange(start: String, end: String) {
        startDate = start
        endDate = end
        _dateRange.value = "$start - $end"
    }

    /**
     * 维修记录条目文字
     */
    fun formatRepairInfo(item: MoveCars): String = buildString {
        // Builds six labelled lines joined by newlines, with no trailing newline after the finish
        // time.
        append("工单号：").append(item.orderNo).append('\n')
        append("车辆SN：").append(item.sn).append('\n')
        append("中控码：").append(item.zhongKongMa).append('\n')
        append("维修项：").append(item.repairItem).append('\n')
        append("维修说明：").append(item.repairAfterDemo).append('\n')
        append("完成时间：").append(item.finishTime)
    }
}
