/*
 * Shows a vehicle info popup by inflating its layout into this FrameLayout and forwarding button
 * taps to callbacks set by the host. Close, ring and details taps are wired in init. Ring and
 * details pass the current carDetail and do nothing while it is null. The open, swap-battery and
 * refresh callbacks are only stored here, and their internal visibility lets other code in the
 * module read and invoke them.
 */
package com.evlavik.bicyclemanager.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cdgj.app.R
import com.evlavik.bicyclemanager.databinding.WidgetVehicleInfoPopupBinding
import com.evlavik.bicyclemanager.network.model.CarSimpleDetail

class VehicleInfoPopupWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0) {

    private var onCloseClickListener: (() -> Unit)? = null
    private var onRingClickListener: ((CarSimpleDetail) -> Unit)? = null
    internal var onOpenClickListener: ((String) -> Unit)? = null
    internal var onSwapBatteryClickListener: ((String, String) -> Unit)? = null
    private var onDetailsClickListener: ((CarSimpleDetail) -> Unit)? = null
    internal var onRefreshClickListener: ((String) -> Unit)? = null
    /**
     * Read at click time, so assigning it later changes what ring and details taps pass on.
     */
    var carDetail: CarSimpleDetail? = null
    /**
     * Assigned once in init, so it is available as soon as the view has been constructed.
     */
    val binding: WidgetVehicleInfoPopupBinding

    init {
        // Inflating without attaching returns the layout root itself, which is then added as a
        // child of this view and bound. This lets the binding wrap the inflated root directly.
        LayoutInflater.from(context).inflate(R.layout.widget_vehicle_info_popup, this, false).apply {
            addView(this)
            binding = WidgetVehicleInfoPopupBinding.bind(this)
            binding.ivClose.setOnClickListener {
                onCloseClickListener?.invoke()
            }
            binding.btnRing.setOnClickListener {
                carDetail?.let { detail -> onRingClickListener?.invoke(detail) }
            }
            binding.tvDetail.setOnClickListener {
                carDetail?.let { detail -> onDetailsClickListener?.invoke(detail) }
            }
        }
    }


    /**
     * Each setter replaces any earlier callback, since there is one slot per action.
     */
    fun setOnRefreshClickListener(listener: (String) -> Unit) {
        this.onRefreshClickListener = listener
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        this.onCloseClickListener = listener
    }


    fun setOnDetailsClickListener(listener: (CarSimpleDetail) -> Unit) {
        this.onDetailsClickListener = listener
    }


    fun setOnOpenClickListener(listener: (String) -> Unit) {
        this.onOpenClickListener = listener
    }


    fun setOnSwapBatteryClickListener(listener: (String, String) -> Unit) {
        this.onSwapBatteryClickListener = listener
    }


    fun setOnRingClickListener(listener: (CarSimpleDetail) -> Unit) {
        this.onRingClickListener = listener
    }


    companion object {
        private const val DEFAULT_VALUE: Int = 0
    }

}
