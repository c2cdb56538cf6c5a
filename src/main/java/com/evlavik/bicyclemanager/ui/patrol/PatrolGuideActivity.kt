/*
 * Offers two buttons that navigate by route path to the station patrol or vehicle patrol creation
 * screen. The activity itself is reachable through its own route path. Its view model and binding
 * are supplied lazily to BaseActivity, and setupViews only wires the two click handlers.
 */
package com.evlavik.bicyclemanager.ui.patrol

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityPatrolGuideBinding
import com.evlavik.bicyclemanager.router.RouterManager

@Route(path = "/app/patrol_guide")
class PatrolGuideActivity : BaseActivity<ActivityPatrolGuideBinding, PatrolGuideVideModel>() {

    override val viewModel by viewModels<PatrolGuideVideModel>()
    override val binding by lazy { ActivityPatrolGuideBinding.inflate(layoutInflater) }

    override fun setupViews() {
        binding.stationPatrol.setOnClickListener {
            RouterManager.navigate("/app/add_site_patrol")
        }
        binding.vehiclePatrol.setOnClickListener {
            RouterManager.navigate("/app/add_vehicle_patrol")
        }
    }

    /**
     * Both state hooks are empty, so loading and error states passed from the base class cause no
     * visible change on this screen.
     */
    override fun handleLoadingState(isLoading: Boolean) {
    }

    override fun handleErrorState(error: String) {
    }
}
