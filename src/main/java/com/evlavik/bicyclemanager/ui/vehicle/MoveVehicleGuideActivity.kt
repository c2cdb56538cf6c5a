/*
 * Shows the move-vehicle guide screen at its router path. setupViews loads a bundled image into
 * the background view with rounded corners and wires the start button to the guide list route. The
 * error and loading hooks are empty.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityMoveVehicleGuideBinding
import com.evlavik.bicyclemanager.router.RouterManager

@Route(path = "/app/move_vehicle_guide")
class MoveVehicleGuideActivity :
    BaseActivity<ActivityMoveVehicleGuideBinding, MoveVehicleGuideViewModel>() {

    override val binding: ActivityMoveVehicleGuideBinding by lazy {
        ActivityMoveVehicleGuideBinding.inflate(
            layoutInflater
        )
    }
    override val viewModel: MoveVehicleGuideViewModel by viewModels()

    /**
     * The radius converts 8dp to pixels, rounded: at density 3.0, 8 × 3 + 0.5 = 24.5 truncates to
     * 24 px.
     */
    override fun setupViews() {
        // 8dp 圆角
        Glide.with(binding.ivBg)
            .load(R.mipmap.nc)
            .apply(
                RequestOptions().transform(
                    RoundedCorners((8f * resources.displayMetrics.density + 0.5f).toInt())
                )
            )
            .into(binding.ivBg)
        binding.start.setOnClickListener {
            RouterManager.navigate(path = "/app/move_vehicle_guide_list")
        }
    }

    /**
     * Left empty, so posted errors produce no visible feedback here.
     */
    override fun handleErrorState(error: String) {

    }

    /**
     * Loading changes are ignored on this screen.
     */
    override fun handleLoadingState(isLoading: Boolean) {
    }
}
