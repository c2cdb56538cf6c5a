/*
 * Holds login-screen state as StateFlows for the merchant list and the selected merchant. Each
 * network action starts in viewModelScope by handing a closure class to launch. The mutable flows
 * and saveLoginInfo are internal so those closures can write state and persist results, while the
 * activity reads only the read-only views.
 */
package com.evlavik.bicyclemanager.ui.login

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.BusinessItem
import com.evlavik.bicyclemanager.network.model.LoginByCodeResponse
import com.evlavik.bicyclemanager.utils.PreferenceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 登录页面ViewModel
 */
class LoginViewModel : BaseViewModel() {

    internal val _businessList = MutableStateFlow<List<BusinessItem>>(emptyList())
    val businessListFlow: StateFlow<List<BusinessItem>> = _businessList.asStateFlow()

    internal val _selectedBusiness = MutableStateFlow<BusinessItem?>(null)
    val selectedBusinessFlow: StateFlow<BusinessItem?> = _selectedBusiness.asStateFlow()
    /**
     * This is the same flow instance under a second name, so both always show the same value.
     */
    val selectedBusiness: StateFlow<BusinessItem?> = selectedBusinessFlow

    /**
     * Replaces whatever merchant fetchBusinessList selected by default.
     */
    fun setSelectedBusiness(business: BusinessItem) {
        _selectedBusiness.value = business
    }

    /**
     * 获取商户列表
     */
    fun fetchBusinessList() {
        // Work launched in viewModelScope is cancelled when the ViewModel is cleared, so a
        // callback may not run after that.
        viewModelScope.launch(block = LoginViewModelFetchBusinessListClosure(this))
    }

    /**
     * 登录
     */
    fun login(
        phone: String,
        code: String,
        business: BusinessItem,
        callback: (success: Boolean, message: String) -> Unit
    ) {
        viewModelScope.launch(block = LoginViewModelLoginClosure(phone, code, business, this, callback))
    }

    /**
     * 发送验证码
     */
    fun sendSmsCode(
        phone: String,
        callback: (success: Boolean, message: String) -> Unit
    ) {
        viewModelScope.launch(block = LoginViewModelSendSmsCodeClosure(phone, callback))
    }

    /**
     * 保存登录信息
     */
    internal fun saveLoginInfo(response: LoginByCodeResponse, phone:String) {

        // Each edit block is applied on its own, so the values are stored one at a time rather
        // than in one batch. The core-ktx edit applies asynchronously by default.
        PreferenceManager.sharedPreferences().edit {
            putString("login_phone",phone)
        }
        // 保存token
        response.tokenId.let { tokenId ->
            PreferenceManager.sharedPreferences().edit {
                putString("token",tokenId)
            }
        }

        // 保存TSP ID
        response.tspId.let { tspId ->
            PreferenceManager.sharedPreferences().edit {
                putString("tsp_id", tspId)
            }
        }

        // 保存Token Code
        response.tokenCode.let { tokenCode ->
            PreferenceManager.sharedPreferences().edit {
                putString("token_code", tokenCode)
            }
        }

        // 保存电子栅栏服务ID
        PreferenceManager.saveElectronicFenceServiceId(response.electronicFenceServiceId)
        // 保存电子栅栏服务Title
        PreferenceManager.saveElectronicFenceServiceTitle(response.electronicFenceServiceTitle)
    }
}
