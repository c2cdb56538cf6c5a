/*
 * Click listener for the move-car screens. Types 0 and 1 forward to static handlers on
 * MoveCarActivity. Any other type gathers the vehicles ticked in a MoveCarListFragment. With at
 * least one ticked, it navigates to the move-car confirm route with their ids and the view model's
 * current order number; with none, it shows a toast instead.
 */
package com.evlavik.bicyclemanager.ui.movecar;

import android.view.View;

import com.evlavik.bicyclemanager.data.model.MoveCarVehicle;
import com.evlavik.bicyclemanager.router.RouterManager;
import com.evlavik.bicyclemanager.ui.battery.replace.ReplaceListMapper;
import com.evlavik.bicyclemanager.utils.ExtentsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MoveCarClickListener implements View.OnClickListener {
    public final int type;
    /**
     * MoveCarActivity for types 0 and 1, MoveCarListFragment otherwise.
     */
    public final Object target;

    public MoveCarClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MoveCarActivity.onFlashButtonClick((MoveCarActivity) this.target, view);
                return;
            case 1:
                MoveCarActivity.onViewClick((MoveCarActivity) this.target, view);
                return;
            default: {
                MoveCarListFragment fragment = (MoveCarListFragment) this.target;
                MoveCarViewModel model = fragment.getViewModel();
                List list;
                // listType 0 reads filteredVehicles, falling back to vehicles; any other value
                // reads otherVehicles.
                if (fragment.listType == 0) {
                    List filtered = (List) model.filteredVehicles.getValue();
                    // a non-empty filtered list is used instead of the full list
                    if (!filtered.isEmpty()) {
                        // Example: filtered holds A (selected), B and C (selected), giving [A, C];
                        // vehicles is not consulted even if it has other selected entries.
                        ArrayList selected = new ArrayList<>();
                        for (Object o : filtered) {
                            if (((MoveCarVehicle) o).selected) {
                                selected.add(o);
                            }
                        }
                        list = selected;
                    } else {
                        Iterable vehicles = (Iterable) model.vehicles.getValue();
                        ArrayList selected = new ArrayList<>();
                        for (Object o : vehicles) {
                            if (((MoveCarVehicle) o).selected) {
                                selected.add(o);
                            }
                        }
                        list = selected;
                    }
                } else {
                    Iterable vehicles = (Iterable) model.otherVehicles.getValue();
                    ArrayList selected = new ArrayList<>();
                    for (Object o : vehicles) {
                        if (((MoveCarVehicle) o).selected) {
                            selected.add(o);
                        }
                    }
                    list = selected;
                }
                // An empty list means nothing was ticked in the chosen source, so no navigation
                // happens.
                if (list.isEmpty()) {
                    ExtentsKt.showToast("\u8bf7\u9009\u62e9\u8f66\u8f86");
                } else {
                    // The ids argument comes from CollectionsKt.n applied to the list with the
                    // separator "," and a ReplaceListMapper(11); orderNo is read from the view
                    // model at click time, not when the listener was built.
                    RouterManager.navigate("/app/move_car_confirm", "ids",
                            CollectionsKt.n(list, ",", null, null, new ReplaceListMapper(11), 30), "orderNo",
                            (String) fragment.getViewModel().orderNo.getValue());
                }
                return;
            }
        }
    }
}
