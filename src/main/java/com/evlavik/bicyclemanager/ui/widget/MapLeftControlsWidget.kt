package com.evlavik.bicyclemanager.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.evlavik.bicyclemanager.databinding.WidgetMapLeftControlsBinding
import com.evlavik.bicyclemanager.router.RouterManager

class MapLeftControlsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding =
        WidgetMapLeftControlsBinding.inflate(LayoutInflater.from(context), this, true)

    var clusterMode: Boolean = true
        set(value) {
            field = value
            updateModeLabel()
        }

    var satelliteMode: Boolean = false
    var parkingVisible: Boolean = false
    var noParkingVisible: Boolean = false

    var onZoomInClickListener: (() -> Unit)? = null
    var onZoomOutClickListener: (() -> Unit)? = null
    var onSatelliteToggleListener: ((Boolean) -> Unit)? = null
    var onParkingToggleListener: ((Boolean) -> Unit)? = null
    var onNoParkingToggleListener: ((Boolean) -> Unit)? = null
    var onClusterToggleListener: ((Boolean) -> Unit)? = null
    var onLocationClickListener: (() -> Unit)? = null
    var onRefreshClickListener: (() -> Unit)? = null

    init {
        updateModeLabel()

        binding.magnify.setOnClickListener {
            onZoomInClickListener?.invoke()
        }

        binding.shrink.setOnClickListener {
            onZoomOutClickListener?.invoke()
        }

        binding.polymerized.setOnClickListener {
            clusterMode = !clusterMode
            onClusterToggleListener?.invoke(clusterMode)
        }

        binding.location.setOnClickListener {
            onLocationClickListener?.invoke()
        }

        binding.refresh.setOnClickListener {
            onRefreshClickListener?.invoke()
        }
        binding.tvFaultReport.setOnClickListener {
            // 跳转到故障上报页面
            RouterManager.navigate("/app/fault_report")
        }
        binding.more.setOnClickListener {
            binding.llMore.visibility =
                if (binding.llMore.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.parking.setOnClickListener {
            parkingVisible = !parkingVisible
            onParkingToggleListener?.invoke(parkingVisible)
        }
        binding.stop.setOnClickListener {
            noParkingVisible = !noParkingVisible
            onNoParkingToggleListener?.invoke(noParkingVisible)
        }
        binding.weixing.setOnClickListener {
            satelliteMode = !satelliteMode
            onSatelliteToggleListener?.invoke(satelliteMode)
        }
    }

    private fun updateModeLabel() {
        binding.polymerized.text = if (clusterMode) "普通\n模式" else "点聚\n合"
    }
}
