/*
 * A bottom sheet that lists a vehicle's details, read from the shared detail field in the
 * companion object. onCreateView inflates and binds the layout, onViewCreated wires the close icon
 * and fills the text views, and onDestroyView clears the binding. detail must be assigned before
 * the view is created, because it is read only once in onViewCreated. onActionClick dismisses the
 * sheet.
 */
package com.evlavik.bicyclemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cdgj.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evlavik.bicyclemanager.databinding.DialogVehicleDetailBottomBinding
import com.evlavik.bicyclemanager.network.model.CarDetailBySn
import com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage.VehicleActionClickListener

class VehicleDetailBottomDialog : BottomSheetDialogFragment() {

    /**
     * Nullable so it can be cleared in onDestroyView; it is only set between onCreateView and
     * onDestroyView.
     */
    private var binding: DialogVehicleDetailBottomBinding? = null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        // The layout is inflated by resource id and then bound, instead of through the binding's
        // inflate method.
        val view = inflater.inflate(R.layout.dialog_vehicle_detail_bottom, container, false)
        binding = DialogVehicleDetailBottomBinding.bind(view)

        return view





    }

    override fun onDestroyView() {

        super.onDestroyView()

        // Clearing the reference means the fragment no longer holds views that have been
        // destroyed.
        binding = null



    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click handling is passed to VehicleActionClickListener, with the value 1 and this sheet
        // as arguments.
        binding!!.ivClose.setOnClickListener(
            VehicleActionClickListener(
                1,
                this
            )
        )

        // When detail is null this block is skipped, so every field keeps its layout text.
        detail?.let {

            binding!!.let {
                // Each null text property falls back to an empty string.
                it.tvSn.text = detail?.sn ?: ""
                it.tvControlCode.text = detail?.zhongKongMa ?: ""
                it.tvPlateNumber.text = detail?.chePaiHao ?: ""
                it.tvFrameNumber.text = detail?.cheJiaHao ?: ""
                it.tvBatteryNumber.text = detail?.batterySn ?: ""
                it.tvPowerStatus.text = detail?.switchStatusTitle ?: ""
                it.tvVehicleStatus.text = detail?.statusTitle ?: ""
                // soc is shown with a percent sign, so a value of 80 becomes "80%".
                it.tvBattery.text = "${detail?.soc}%"
                it.tvDefenseStatus.text = detail?.defendStatusTitle ?: ""
                it.tvRearLockStatus.text = detail?.wheelLockStatusTitle ?: ""
                it.tvBatteryCompartmentStatus.text = detail?.helmetStatusTitle ?: ""
                it.tvControlStatus.text = detail?.zhongKongGMS.toString()
                it.tvControlSignalStatus.text = detail?.zhongKongStatusTitle ?: ""
                it.tvHatState.text = detail?.helmetStatusTitle ?: ""
                it.tvCurrentServiceArea.text =
                    detail?.electronicFenceServiceTitle ?: ""
                it.tvLastLocation.text = detail?.lastCarAddress ?: ""

                it.tvLastLocationTime.text = detail?.lastPositionTime ?: ""
            }


        }
    }

    // 关闭按钮
    fun onActionClick() {
        // Closes this bottom sheet through the fragment's dismiss.
        dismiss()
    }

    companion object {
        /**
         * This field is static and shared by every instance. It keeps its last value after a sheet
         * closes, so the next sheet shows that value unless it is replaced first.
         */
        var detail: CarDetailBySn? = null
    }
}
