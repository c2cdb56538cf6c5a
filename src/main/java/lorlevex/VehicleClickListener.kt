/*
 * Routes a click on a vehicle list row to its adapter. Action 0 calls replaceListener with the
 * item, and every other code calls itemViewClickListener with the clicked view and the item.
 */
package lorlevex

import android.view.View
import com.evlavik.bicyclemanager.network.model.VehicleListItem
import com.evlavik.bicyclemanager.ui.vehicle.adapter.VehicleListAdapter

class VehicleClickListener(@JvmField val adapter: VehicleListAdapter, @JvmField val item: VehicleListItem, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> adapter.replaceListener(item)
            // v!! throws if the click arrives with a null view.
            1 -> adapter.itemViewClickListener(v!!, item)
            2 -> adapter.itemViewClickListener(v!!, item)
            3 -> adapter.itemViewClickListener(v!!, item)
            else -> adapter.itemViewClickListener(v!!, item)
        }
    }
}
