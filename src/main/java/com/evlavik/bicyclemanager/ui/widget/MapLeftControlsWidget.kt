/*
 * Lays out the map's left-hand column of buttons and holds the display-mode flags and one nullable
 * callback per control. Each button except the fault-report one gets its own
 * MapLeftControlsClickListener, built from this widget and a distinct index from 0 to 8. The
 * fault-report button navigates by route directly. Only clusterMode is tied to the UI here,
 * through its setter.
 */
package com.evlavik.bicyclemanager.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evlavik.bicyclemanager.databinding.WidgetMapLeftControlsBinding
import com.evlavik.bicyclemanager.router.RouterManager
import listeners.MapLeftControlsClickListener

class MapLeftControlsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    internal val binding =
        WidgetMapLeftControlsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigning this property rewrites the mode button's label at once, so callers never need to
     * call updateModeLabel themselves.
     */
    var clusterMode: Boolean = true
        set(value) {
            field = value
            updateModeLabel()
        }

    /**
     * Unlike clusterMode, these flags have no setter, and nothing shown here refreshes any view
     * when they change.
     */
    var satelliteMode: Boolean = false
    var parkingVisible: Boolean = false
    var noParkingVisible: Boolean = false

    /**
     * All callbacks start null and are invoked only through optional calls, so an unset listener
     * is simply skipped.
     */
    var onZoomInClickListener: (() -> Unit)? = null
    var onZoomOutClickListener: (() -> Unit)? = null
    var onSatelliteToggleListener: ((Boolean) -> Unit)? = null
    var onParkingToggleListener: ((Boolean) -> Unit)? = null
    var onNoParkingToggleListener: ((Boolean) -> Unit)? = null
    var onClusterToggleListener: ((Boolean) -> Unit)? = null
    var onLocationClickListener: (() -> Unit)? = null
    var onRefreshClickListener: (() -> Unit)? = null

    init {
        // The setter does not run for the initial value true, so this call makes the starting
        // label match clusterMode.
        updateModeLabel()

        binding.magnify.setOnClickListener(MapLeftControlsClickListener(this, 0))
        binding.shrink.setOnClickListener(MapLeftControlsClickListener(this, 1))
        binding.polymerized.setOnClickListener(MapLeftControlsClickListener(this, 2))
        binding.location.setOnClickListener(MapLeftControlsClickListener(this, 3))
        binding.refresh.setOnClickListener(MapLeftControlsClickListener(this, 4))
        binding.tvFaultReport.setOnClickListener {
            // 跳转到故障上报页面
            RouterManager.navigate("/app/fault_report")
        }
        binding.more.setOnClickListener(MapLeftControlsClickListener(this, 5))
        binding.parking.setOnClickListener(MapLeftControlsClickListener(this, 6))
        binding.stop.setOnClickListener(MapLeftControlsClickListener(this, 7))
        binding.weixing.setOnClickListener(MapLeftControlsClickListener(this, 8))
    }

    internal fun updateModeLabel() {
        // The embedded newline splits each label over two lines. A true clusterMode gives the
        // first string and false gives the second.
        binding.polymerized.text = if (clusterMode) "普通\n模式" else "点聚\n合"
    }
}
