/*
 * Shows a screen, registered with ARouter, that has start and stop buttons. Each button routes to
 * /app/gps_management with a string extra named mode: OPEN for start and STOP for stop. Errors
 * reaching handleErrorState are displayed through showError.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivitySatellitePositioningBinding
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.utils.showError

@Route(path = "/app/satellite_positioning")
class SatellitePositioningActivity : BaseActivity<ActivitySatellitePositioningBinding, SatellitePositioningViewModel>() {
    override val viewModel: SatellitePositioningViewModel by viewModels()
    /**
     * The binding is inflated on first access, so nothing is inflated until the base class or
     * setupViews reads it.
     */
    override val binding: ActivitySatellitePositioningBinding by lazy { ActivitySatellitePositioningBinding.inflate(layoutInflater) }

    override fun handleErrorState(error: String) {
        showError(error)
    }

    override fun setupViews() {
        binding.start.setOnClickListener {
            RouterManager.navigateWithString("/app/gps_management", "mode", "OPEN")
        }
        binding.stop.setOnClickListener {
            // This uses the same route and key as start and differs only in the mode value.
            RouterManager.navigateWithString("/app/gps_management", "mode", "STOP")
        }
    }

}
