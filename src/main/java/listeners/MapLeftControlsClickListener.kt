package listeners

import android.view.View
import androidx.core.view.isVisible
import com.evlavik.bicyclemanager.ui.widget.MapLeftControlsWidget
import com.evlavik.bicyclemanager.utils.setVisible

class MapLeftControlsClickListener(@JvmField val widget: MapLeftControlsWidget, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> widget.zoomInListener?.invoke()
            1 -> widget.zoomOutListener?.invoke()
            2 -> {
                widget.clusterMode = !widget.clusterMode
                widget.updateModeLabel()
                widget.clusterToggleListener?.invoke(widget.clusterMode)
            }
            3 -> widget.locationClickListener?.invoke()
            4 -> widget.refreshClickListener?.invoke()
            5 -> {
                widget.binding.llMore.setVisible(!widget.binding.llMore.isVisible)
            }
            6 -> {
                widget.binding.llMore.setVisible(false)
                widget.parkingVisible = !widget.parkingVisible
                widget.parkingToggleListener?.invoke(widget.parkingVisible)
            }
            7 -> {
                widget.binding.llMore.setVisible(false)
                widget.noParkingVisible  = !widget.noParkingVisible
                widget.noParkingToggleListener?.invoke(widget.noParkingVisible)
            }
            else -> {
                widget.binding.llMore.setVisible(false)
                widget.satelliteMode  = !widget.satelliteMode
                widget.satelliteToggleListener?.invoke(widget.satelliteMode)
            }
        }
    }
}
