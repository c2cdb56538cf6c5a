/*
 * On each invoke, builds or fetches one object chosen by the index given at construction. The
 * networking entries chain through ApiClient: index 3 reads ApiClient.okHttpClient and
 * ApiClient.gson, and index 4 reads ApiClient.retrofit, so those properties must be usable when
 * these indices are invoked. Other entries navigate, forward to members of screen classes, read
 * preferences or create fragments. Nothing is cached here, so the builder entries return a new
 * object on every call.
 */
package com.evlavik.bicyclemanager.base

import com.google.gson.GsonBuilder
import com.evlavik.bicyclemanager.MyApplication
import com.evlavik.bicyclemanager.network.ApiClient
import com.evlavik.bicyclemanager.network.interceptor.AuthInterceptor
import com.evlavik.bicyclemanager.network.service.ApiService
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.battery.SwapBatteryActivity
import com.evlavik.bicyclemanager.ui.carcontrol.CarControlActivity
import com.evlavik.bicyclemanager.ui.console.ConsoleFragment
import com.evlavik.bicyclemanager.ui.fault.faultreport.FaultReportActivity
import com.evlavik.bicyclemanager.ui.fence.CreateFenceActivity
import com.evlavik.bicyclemanager.ui.gps.GpsManagementActivity
import com.evlavik.bicyclemanager.ui.help.feedback.FeedbackActivity
import com.evlavik.bicyclemanager.ui.map.RepairMapActivity
import com.evlavik.bicyclemanager.ui.movecar.MoveCarActivity
import com.evlavik.bicyclemanager.ui.movecar.MoveCarConfirmActivity
import com.evlavik.bicyclemanager.ui.patrol.AddSitePatrolActivity
import com.evlavik.bicyclemanager.ui.patrol.AddVehiclePatrolActivity
import com.evlavik.bicyclemanager.ui.repair.changezhongkong.ChangeZhongKongActivity
import com.evlavik.bicyclemanager.ui.repair.edit.RepairEditActivity
import com.evlavik.bicyclemanager.ui.scan.CommonScanActivity
import com.evlavik.bicyclemanager.ui.scan.ScanActivity
import com.evlavik.bicyclemanager.ui.statistics.StatisticsFragment
import com.evlavik.bicyclemanager.ui.stockin.StockInManagementActivity
import com.evlavik.bicyclemanager.utils.PreferenceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ProviderFunction(private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any index not matched below, including negative ones, falls to else; for example
        // ProviderFunction(27)() and ProviderFunction(-1)() both return a new ConsoleFragment.
        return when (index) {
            0 -> {
                RouterManager.navigate("/app/station_msg")
                // The explicit Unit makes the result Unit whatever navigate returns; index 7 does
                // the same.
                Unit
            }

            // Lenient parsing accepts loosely formed JSON, and dates are read and written with the
            // given pattern.
            1 -> GsonBuilder()
                .setLenient()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create()

            // Every request passes through AuthInterceptor, and connect, read and write each time
            // out after 30 seconds.
            2 -> OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(AuthInterceptor())
                .build()

            // An empty stored base URL falls back to the fixed default.
            3 -> Retrofit.Builder()
                .baseUrl(PreferenceManager.getBaseUrl().ifEmpty { "https://api.example/" })
                .client(ApiClient.okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(ApiClient.gson))
                .build()

            4 -> ApiClient.retrofit.create(ApiService::class.java)
            // Indices 5 to 21, apart from 7, forward to members of the screen classes and return
            // whatever those return.
            5 -> SwapBatteryActivity.noOp()
            6 -> CarControlActivity.onPermissionsDenied()
            7 -> {
                RouterManager.navigate("/app/station_msg")
                Unit
            }

            8 -> FaultReportActivity.onCameraRationaleDismissed()
            9 -> CreateFenceActivity.onPrivacyDialogDismiss()
            10 -> GpsManagementActivity.onPrivacyDialogDismissed()
            11 -> FeedbackActivity.onPermissionDeclined()
            12 -> RepairMapActivity.onPermissionDialogDismissed()
            13 -> MoveCarActivity.doNothing()
            14 -> MoveCarConfirmActivity.dismissCameraRationale()
            15 -> AddSitePatrolActivity.onConsentDeclined()
            16 -> AddVehiclePatrolActivity.onDismiss()
            17 -> ChangeZhongKongActivity.returnUnit()
            18 -> RepairEditActivity.noOpUnitResult()
            19 -> CommonScanActivity.onDismiss()
            20 -> ScanActivity.onPermissionDialogDismissed()
            21 -> StockInManagementActivity.onDismiss()
            22 -> Unit
            // Creates a new flow on each call, seeded with the stored value at that moment, so
            // callers do not share it.
            23 -> MutableStateFlow(PreferenceManager.readStoredValue())
            // Read-only view of the flow held in lazyFlow's value, so later changes to that flow
            // show through.
            24 -> PreferenceManager.lazyFlow.value.asStateFlow()
            // Mode 0 is private mode, so only this app can read the file.
            25 -> MyApplication.instance.getSharedPreferences("bicycle_manager_prefs", 0)
            26 -> StatisticsFragment()
            else -> ConsoleFragment()
        }
    }
}
