/*
 * Local settings stored in SharedPreferences. Every getter and setter fetches the instance from
 * ProviderFunction(25) on each call. Writes use apply(), so the new value is visible in memory at
 * once and reaches disk later. Saving the service-area title also pushes it into lazyFlow.
 * consoleTitleFlow exposes preferenceChanges, which ProviderFunction(24) supplies. Most remaining
 * functions are aliases reading the two service-area keys, the id and the title.
 */
package com.evlavik.bicyclemanager.utils

import android.content.SharedPreferences
import com.evlavik.bicyclemanager.base.ProviderFunction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 本地存储（SharedPreferences "bicycle_manager_prefs"）
 *
 * 登录返回的电子围栏服务即服务区：服务区选择页改选后，请求头里的 ElectronicFenceServiceId 与控制台标题随之改变。
 */
object PreferenceManager {

    private const val KEY_IS_FIRST_LOGIN = "is_first_login"
    private const val KEY_SERVICE_ID = "electronic_fence_service_id"
    private const val KEY_SERVICE_TITLE = "electronic_fence_service_title"
    private const val KEY_BASE_URL = "base_url"
    private const val KEY_WS_URL = "ws_url"

    /** 当前服务区名称（控制台标题），改选服务区时发出新值 */
    @Suppress("UNCHECKED_CAST")
    val lazyFlow: Lazy<MutableStateFlow<String>> = lazy(ProviderFunction(23) as () -> MutableStateFlow<String>)

    /**
     * Created on first access; the first read of consoleTitleFlow triggers that creation.
     */
    @Suppress("UNCHECKED_CAST")
    val preferenceChanges: Lazy<StateFlow<String>> = lazy(ProviderFunction(24) as () -> StateFlow<String>)

    val consoleTitleFlow: StateFlow<String>
        get() = preferenceChanges.value

    /**
     * Every read and write below depends on what ProviderFunction(25) returns.
     */
    @JvmStatic
    fun sharedPreferences(): SharedPreferences = ProviderFunction(25).invoke() as SharedPreferences

    @JvmStatic
    fun preferences(): SharedPreferences = sharedPreferences()

    @JvmStatic
    fun getPreferences(): SharedPreferences = sharedPreferences()

    @JvmStatic
    fun getPrefs(): SharedPreferences = sharedPreferences()

    /**
     * The elvis gives Kotlin callers a non-null String; an absent key already yields defValue.
     */
    @JvmStatic
    fun getString(key: String, defValue: String): String = sharedPreferences().getString(key, defValue) ?: defValue

    @JvmStatic
    fun putString(key: String, value: String) {
        sharedPreferences().edit().putString(key, value).apply()
    }

    var isFirstLogin: Boolean
        /**
         * Defaults to true, so a fresh install counts as a first login until something stores
         * false.
         */
        @JvmStatic get() = sharedPreferences().getBoolean(KEY_IS_FIRST_LOGIN, true)
        @JvmStatic set(value) {
            sharedPreferences().edit().putBoolean(KEY_IS_FIRST_LOGIN, value).apply()
        }

    /** 服务器地址（空 = 默认） */
    @JvmStatic
    fun getBaseUrl(): String = getString(KEY_BASE_URL, "")

    @JvmStatic
    fun setBaseUrl(url: String) = putString(KEY_BASE_URL, url)

    /**
     * Gives an empty string while nothing has been stored under ws_url.
     */
    @JvmStatic
    fun getWsUrl(): String = getString(KEY_WS_URL, "")

    // ---------- 电子围栏服务（服务区） ----------

    @JvmStatic
    fun saveElectronicFenceServiceId(id: String) = putString(KEY_SERVICE_ID, id)

    @JvmStatic
    fun saveElectronicFenceServiceTitle(title: String) {
        // The title is stored before the flow is updated, so a collector that calls
        // getServiceAreaTitle on each emission reads the new title. Saving an equal title emits
        // nothing, because StateFlow skips equal values.
        putString(KEY_SERVICE_TITLE, title)
        // Reading lazyFlow.value creates the flow on the first save if nothing created it before.
        lazyFlow.value.value = title
    }

    /**
     * Gives an empty string until an id is saved. The id and title use separate keys and separate
     * calls, so one can change without the other.
     */
    @JvmStatic
    fun electronicFenceServiceId(): String = getString(KEY_SERVICE_ID, "")

    @JvmStatic
    fun saveServiceAreaId(id: String) = saveElectronicFenceServiceId(id)

    @JvmStatic
    fun saveServiceAreaTitle(title: String) = saveElectronicFenceServiceTitle(title)

    @JvmStatic
    fun getServiceAreaId(): String = electronicFenceServiceId()

    @JvmStatic
    fun getServiceAreaTitle(): String = getString(KEY_SERVICE_TITLE, "")

    val serviceAreaTitle: String
        /**
         * The JvmName is needed because the default getter getServiceAreaTitle() would clash with
         * the function of that name.
         */
        @JvmName("serviceAreaTitle") get() = getServiceAreaTitle()

    @JvmStatic
    fun getServiceArea(): String = getServiceAreaTitle()

    val serviceArea: String
        /**
         * The JvmName is needed because the default getter getServiceArea() would clash with
         * getServiceArea().
         */
        @JvmName("serviceArea") get() = getServiceAreaTitle()

    @JvmStatic
    fun getServiceAreaName(): String = getServiceAreaTitle()

    @JvmStatic
    fun serviceAreaName(): String = getServiceAreaTitle()

    /**
     * Also returns the service-area title; no separate company value is stored.
     */
    @JvmStatic
    fun getCompanyName(): String = getServiceAreaTitle()

    @JvmStatic
    fun getConsoleTitle(): String = getServiceAreaTitle()

    /** 控制台标题流的初始值 */
    @JvmStatic
    fun readStoredValue(): String = getServiceAreaTitle()

    @JvmStatic
    fun getAreaId(): String = getServiceAreaId()

    /**
     * This and getSelectedPointId return the service-area id under other names.
     */
    @JvmStatic
    fun getSavedPointId(): String = getServiceAreaId()

    @JvmStatic
    fun getSelectedPointId(): String = getServiceAreaId()
}
