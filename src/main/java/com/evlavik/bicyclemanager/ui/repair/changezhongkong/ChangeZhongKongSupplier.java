/*
 * Supplies either an action or an object for ChangeZhongKongActivity, chosen by the selector given
 * at construction. Selectors 0 and 1 both request camera permission and return Unit. Selector 2
 * inflates the activity's view binding, 3 fetches its ChangeZhongKongViewModel, and any other
 * value builds a LocationHelper.
 */
package com.evlavik.bicyclemanager.ui.repair.changezhongkong;

import androidx.lifecycle.ViewModelProvider;

import com.evlavik.bicyclemanager.databinding.ActivityChangeZhongKongBinding;
import com.evlavik.bicyclemanager.utils.LocationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangeZhongKongSupplier implements Function0 {
    public final int selector;
    public final ChangeZhongKongActivity activity;

    public ChangeZhongKongSupplier(ChangeZhongKongActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                ChangeZhongKongActivity changeZhongKongActivity = this.activity;
                changeZhongKongActivity.requestCameraPermission();
                return Unit.INSTANCE;
            case 1:
                ChangeZhongKongActivity changeZhongKongActivity2 = this.activity;
                changeZhongKongActivity2.requestCameraPermission();
                return Unit.INSTANCE;
            case 2:
                ChangeZhongKongActivity changeZhongKongActivity3 = this.activity;
                // Returns the binding itself rather than Unit, so whoever invokes this must cast
                // the Object back to the binding type.
                return ActivityChangeZhongKongBinding.inflate(changeZhongKongActivity3.getLayoutInflater());
            case 3:
                ChangeZhongKongActivity changeZhongKongActivity4 = this.activity;
                // A ViewModelProvider scoped to the activity returns the same instance on later
                // calls, including after configuration changes.
                return new ViewModelProvider(changeZhongKongActivity4).get(ChangeZhongKongViewModel.class);
            default:
                ChangeZhongKongActivity changeZhongKongActivity5 = this.activity;
                // Builds a fresh helper on every call, since nothing here caches it.
                return new LocationHelper(changeZhongKongActivity5);
        }
    }
}
