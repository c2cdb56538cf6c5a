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

    private var pageNum = 1
    private var totalPages = 1
    private val pageSize = 20
    private var isLoading = false

    // 日期范围
    private var startDate = ""
    private var endDate = ""
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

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
    fun loadRepairList(userId: String, isRefresh: Boolean) {
        launchSafe {
            try {
                if (isRefresh) {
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

                val result = apiManager.personVehiclePatrolList(request)

                result.onSuccess { response ->
                    val newList = response.moveCarsList ?: emptyList()
                    _repairList.value = if (isRefresh) newList else _repairList.value + newList
                    _totalCount.value = response.totalDataCount
                    totalPages = response.totalPageCount
                }.onFailure { exception ->
                    postError(exception.message ?: "请求失败")
                }
            } finally {
                setLoading(false)
                _isRefreshing.value = false
                isLoading = false
            }
        }
    }
}
