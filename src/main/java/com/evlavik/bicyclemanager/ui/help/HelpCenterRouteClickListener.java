/*
 * Maps each help center entry to an app route through RouterManager. The id picks the route, and
 * some entries also pass one string parameter as a key and a value. No state is kept beyond the
 * id, and the clicked view is ignored.
 */
package com.evlavik.bicyclemanager.ui.help;

import android.view.View;

import com.evlavik.bicyclemanager.router.RouterManager;

public final class HelpCenterRouteClickListener implements View.OnClickListener {
    public final int id;

    public HelpCenterRouteClickListener(int i) {
        this.id = i;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 and 12 open the fault report route. Any id outside 0 to 18 reaches the default
        // branch, which opens the same route, so an unknown id falls back to the fault report
        // instead of doing nothing.
        switch (this.id) {
            case 0:
                RouterManager.navigate("/app/fault_report");
                return;
            case 1:
                RouterManager.navigate("/app/station_msg");
                return;
            case 2:
                RouterManager.navigate("/app/feedback");
                return;
            case 3:
                // Ids 3 to 6 share the fence list route and differ only in the fenceType value. Id
                // 3 sends "6", 4 sends "1", 5 sends "2" and 6 sends "5". The values are passed as
                // strings, not as numbers.
                RouterManager.navigate("/app/fence_list", "fenceType", "6");
                return;
            case 4:
                RouterManager.navigate("/app/fence_list", "fenceType", "1");
                return;
            case 5:
                RouterManager.navigate("/app/fence_list", "fenceType", "2");
                return;
            case 6:
                RouterManager.navigate("/app/fence_list", "fenceType", "5");
                return;
            case 7:
                // Ids 7 and 8 open the same GPS management route, with mode "OPEN" or "STOP" as
                // the exact string passed.
                RouterManager.navigate("/app/gps_management", "mode", "OPEN");
                return;
            case 8:
                RouterManager.navigate("/app/gps_management", "mode", "STOP");
                return;
            case 9:
                RouterManager.navigate("/app/move_vehicle_guide");
                return;
            case 10:
                RouterManager.navigate("/app/add_site_patrol");
                return;
            case 11:
                RouterManager.navigate("/app/add_vehicle_patrol");
                return;
            case 12:
                RouterManager.navigate("/app/fault_report");
                return;
            case 13:
                {
                    // Only touches the view holder class; the click itself does nothing.
                    return;
                }
            case 14:
                RouterManager.navigate("/app/input_sn");
                return;
            case 15:
                // Id 15 opens the list route, which is a separate path from the move vehicle guide
                // route used by id 9.
                RouterManager.navigate("/app/move_vehicle_guide_list");
                return;
            case 16:
                RouterManager.navigate("/app/move_batch_car");
                return;
            case 17:
                RouterManager.navigate("/app/bind_record");
                return;
            case 18:
                RouterManager.navigate("/app/stock_in_management");
                return;
            default:
                RouterManager.navigate("/app/fault_report");
                return;
        }
    }
}
