/*
 * Backs the console screen. On creation it fetches the user's permissions and keeps only the
 * modules and functions those permissions allow. It exposes an unread-message count that another
 * closure fills in, and it can log the user out by clearing stored preferences and restarting at
 * the login screen. The loading state wraps the permission request.
 */
package com.evlavik.bicyclemanager.ui.console

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.MyApplication
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.ConsoleFunction
import com.evlavik.bicyclemanager.network.model.ConsoleModule
import com.evlavik.bicyclemanager.ui.login.LoginActivity
import com.evlavik.bicyclemanager.utils.PreferenceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 控制台ViewModel
 * 按用户权限(GetUserRight)筛选控制台模块与功能，统计未读消息数(GetMyMsgList)
 */
class ConsoleViewModel : BaseViewModel() {

    /**
     * Only modules with at least one permitted function; empty until permissions load.
     */
    private val _functions = MutableStateFlow<List<ConsoleModule>>(emptyList())
    val functions: StateFlow<List<ConsoleModule>> = _functions.asStateFlow()

    /**
     * Internal and mutable so the unread-count closure in this package can write it; it stays null
     * until a positive count arrives.
     */
    internal val _unreadCount = MutableStateFlow<Int?>(null)
    val unreadCount: StateFlow<Int?> = _unreadCount.asStateFlow()

    init {
        // Permissions load as soon as the view model is created.
        loadFunctions()
    }

    /**
     * 加载用户权限，只保留有权限的功能
     */
    private fun loadFunctions() {
        viewModelScope.launch {
            // The catch covers exceptions thrown outside the returned Result, and finally clears
            // loading on every path.
            try {
                setLoading(true)
                val result = ApiManager.getUserRight()
                result.onSuccess { response ->
                    val rights = response.rightinfo
                    // A function survives when rightinfo contains its permission string; for
                    // example, rights {"车辆列表", "挪车"} give one function each in 车辆管理 and 挪车管理, and
                    // every other module ends up empty and is dropped.
                    _functions.value = ALL_MODULES.map { module ->
                        ConsoleModule(module.title, module.functions.filter { rights.contains(it.permission) })
                    }.filter { it.functions.isNotEmpty() }
                }.onFailure {
                    postError(it.message ?: "获取权限失败")
                }
            } catch (e: Exception) {
                postError(e.message ?: "获取权限失败")
            } finally {
                setLoading(false)
            }
        }
    }

    /**
     * 退出登录：清除保存的登录信息并回到登录页
     */
    fun exitLogin() {
        // Clears every stored preference, not only the login data.
        val edit = PreferenceManager.getPreferences().edit()
        edit.clear()
        edit.apply()
        val context = MyApplication.instance
        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // removes the existing back stack so Back cannot return to the console.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    companion object {
        /**
         * The icon is left empty and the display name doubles as the permission string.
         */
        private fun function(name: String, action: String) = ConsoleFunction(name, "", action, name)

        /** 控制台全部模块，功能名即权限名 */
        internal val ALL_MODULES = listOf(
            ConsoleModule("车辆管理", listOf(
                function("车辆列表", "/app/vehicle_list"),
                function("扫码操作", "/app/scan"),
                function("车辆绑定", "/app/bind_car"),
                function("车辆入库", "/app/vehicle_storage"),
                function("入库管理", "/app/stock_in_management"),
                ConsoleFunction("入库记录", "", "/app/vehicle_to_patrol_list", "入库管理"),
                function("卫星定位", "/app/satellite_positioning"),
            )),
            ConsoleModule("挪车管理", listOf(
                function("挪车", "/app/move_vehicle_guide"),
                function("挪车地图", "/app/vehicle_map"),
                function("挪车统计", "/app/move_vehicle_stats"),
                function("挪车记录", "/app/move_car_management"),
            )),
            ConsoleModule("换电管理", listOf(
                function("换电地图", "/app/vehicle_map"),
                function("换电统计", "/app/battery_swap_stat"),
                function("换电记录", "/app/battery_swap_management"),
                function("换电配置", "/app/battery_replace_config"),
            )),
            ConsoleModule("维修管理", listOf(
                function("故障上报", "/app/fault_report"),
                function("维修工单", "/app/repair_order"),
                function("维修地图", "/app/repair_maps"),
                function("维修统计", "/app/repair_statistics"),
                function("更换中控", "/app/swap_ctrl"),
            )),
            ConsoleModule("巡检管理", listOf(
                function("巡检", "/app/patrol_guide"),
                function("站点巡检", "/app/site_patrol_list"),
                function("车辆巡检", "/app/site_patrol_list"),
                function("巡检地图", "/app/patrol_map"),
                function("车辆清单", "/app/vehicle_patrol_record"),
                function("站点清单", "/app/vehicle_patrol_record"),
            )),
            ConsoleModule("站点管理", listOf(
                function("站点围栏", "/app/site_fence"),
                function("围栏列表", "/app/fence_list"),
                function("站点统计", "/app/site_statistics"),
                function("热力图", "/app/heat_map_stat"),
            )),
            ConsoleModule("订单管理", listOf(
                function("订单管理", "/app/order_manager"),
                function("退款管理", "/app/refund_list"),
                function("黑名单", "/app/blacklist"),
            )),
            ConsoleModule("其他", listOf(
                function("站内消息", "/app/station_msg"),
                function("帮助中心", "/app/help_center"),
            )),
        )
    }
}
