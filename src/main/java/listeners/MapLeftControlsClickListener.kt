/*
 * Maps one integer action code, fixed at construction, to one button behaviour on the left map
 * controls widget. Codes 0, 1, 3 and 4 only fire the widget's optional callbacks. Code 5 shows or
 * hides the more panel. Codes 2, 6, 7 and any other code flip a boolean on the widget and report
 * its new value to a listener.
 */
package listeners

import android.view.View
import androidx.core.view.isVisible
import com.evlavik.bicyclemanager.ui.widget.MapLeftControlsWidget
import com.evlavik.bicyclemanager.utils.setVisible

class MapLeftControlsClickListener(@JvmField val widget: MapLeftControlsWidget, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> widget.onZoomInClickListener?.invoke()
            1 -> widget.onZoomOutClickListener?.invoke()
            2 -> {
                widget.clusterMode = !widget.clusterMode
                // The label is refreshed after the flip and before the listener runs, so it
                // already shows the new mode.
                widget.updateModeLabel()
                widget.onClusterToggleListener?.invoke(widget.clusterMode)
            }
            3 -> widget.onLocationClickListener?.invoke()
            4 -> widget.onRefreshClickListener?.invoke()
            5 -> {
                widget.binding.llMore.setVisible(!widget.binding.llMore.isVisible)
            }
            6 -> {
                // Codes 6, 7 and the fallback close the more panel before toggling their layer, so
                // picking an option also dismisses the menu.
                widget.binding.llMore.setVisible(false)
                widget.parkingVisible = !widget.parkingVisible
                widget.onParkingToggleListener?.invoke(widget.parkingVisible)
            }
            7 -> {
                widget.binding.llMore.setVisible(false)
                widget.noParkingVisible  = !widget.noParkingVisible
                widget.onNoParkingToggleListener?.invoke(widget.noParkingVisible)
            }
            else -> {
                // Any code outside 0 to 7 lands here, so an unknown action toggles satellite mode.
                widget.binding.llMore.setVisible(false)
                widget.satelliteMode  = !widget.satelliteMode
                widget.onSatelliteToggleListener?.invoke(widget.satelliteMode)
            }
        }
    }
}
