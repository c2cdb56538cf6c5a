/*
 * Takes a vehicle code typed by hand and confirms it with the server, sending the current location
 * along with it. On success it opens the vehicle detail route and closes. On failure it shows the
 * server's message. Location tracking runs from onCreate to onDestroy.
 */
package com.evlavik.bicyclemanager.ui.scan

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlavik.bicyclemanager.databinding.ActivityInputSnBinding
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.CheckSnRequest
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.utils.LocationHelper
import kotlinx.coroutines.launch

/**
 * 手动输入车辆编号：校验编号(CheckSn)后进入车辆详情
 */
@Route(path = "/app/input_sn")
class InputSnActivity : AppCompatActivity() {

    private val binding by lazy { ActivityInputSnBinding.inflate(layoutInflater) }
    private lateinit var locationHelper: LocationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        locationHelper = LocationHelper(this)
        locationHelper.start()
        // Only the keyboard's Done action triggers the check. Returning true consumes that action,
        // while other actions fall through.
        binding.snInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                checkSn()
                true
            } else {
                false
            }
        }
    }

    private fun checkSn() {
        val sn = binding.snInput.text.toString().trim()
        // Blank input is caught locally, so no request is sent.
        if (sn.isEmpty()) {
            binding.hintText.text = "请输入车辆编号"
            return
        }
        // The location is read when the code is submitted and passed with the code to
        // CheckSnRequest.
        val (latitude, longitude) = locationHelper.currentLocation()
        // The coroutine runs in lifecycleScope and is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            ApiManager.checkSn(CheckSnRequest(sn, latitude, longitude)).onSuccess {
                // The trimmed code is forwarded under the "sn" key. finish() then removes this
                // page from the back stack.
                RouterManager.navigateWithString("/app/vehicle_detail", "sn", sn)
                finish()
            }.onFailure {
                // Falls back to "车辆编号不存在" when the failure carries no message.
                binding.hintText.text = it.message ?: "车辆编号不存在"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        locationHelper.stop()
    }
}
