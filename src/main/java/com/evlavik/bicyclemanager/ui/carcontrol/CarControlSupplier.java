/*
 * Binds an activity and one serializable argument into a Kotlin no-argument function. When
 * invoked, it calls one of four static actions chosen by the int given at construction. The
 * activity and argument are cast at invocation, so type 0 needs a CarControlActivity with an
 * ArrayList, 1 a VehicleMapActivity with a String, 2 an EditPriceActivity with a String, and other
 * values a FinishOrderActivity with a String.
 */
package com.evlavik.bicyclemanager.ui.carcontrol;

import com.evlavik.bicyclemanager.base.BaseActivity;
import com.evlavik.bicyclemanager.ui.map.VehicleMapActivity;
import com.evlavik.bicyclemanager.ui.order.EditPriceActivity;
import com.evlavik.bicyclemanager.ui.order.FinishOrderActivity;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class CarControlSupplier implements Function0 {
    public final int type;
    public final Serializable argument;
    public final BaseActivity activity;

    public CarControlSupplier(BaseActivity baseActivity, Serializable serializable, int i) {
        this.type = i;
        this.activity = baseActivity;
        this.argument = serializable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Only this branch returns the handler's own result; every other branch returns
                // Unit.
                return CarControlActivity.onPermissionsGranted((CarControlActivity) this.activity, (ArrayList) this.argument);
            case 1:
                VehicleMapActivity.handleVehicleCode((VehicleMapActivity) this.activity, (String) this.argument);
                return kotlin.Unit.INSTANCE;
            case 2:
                EditPriceActivity.submitRideOrderMoney((EditPriceActivity) this.activity, (String) this.argument);
                return kotlin.Unit.INSTANCE;
            default:
                FinishOrderActivity.confirmFinish((FinishOrderActivity) this.activity, (String) this.argument);
                return kotlin.Unit.INSTANCE;
        }
    }
}
