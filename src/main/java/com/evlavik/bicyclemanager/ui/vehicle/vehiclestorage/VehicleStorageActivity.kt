/*
 * Screen registered with ARouter under its path; it inflates its layout binding lazily, uses an
 * activity-scoped ViewModel and sends the start button to the stock-in management route.
 */
package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityVehicleStorageBinding
import com.evlavik.bicyclemanager.router.RouterManager

@Route(path = "/app/vehicle_storage")
class VehicleStorageActivity : BaseActivity<ActivityVehicleStorageBinding, VehicleStorageViewModel>() {

  override val binding by lazy { ActivityVehicleStorageBinding.inflate(layoutInflater) }
  override val viewModel: VehicleStorageViewModel by viewModels()
  
  override fun setupViews() {
      // Navigation goes by route string, so the target screen must be registered under exactly
      // this path.
      binding.start.setOnClickListener {
          RouterManager.navigate("/app/stock_in_management")
      }
  }

  override fun handleErrorState(error: String) {

  }

  override fun handleLoadingState(isLoading: Boolean) {

  }
}
