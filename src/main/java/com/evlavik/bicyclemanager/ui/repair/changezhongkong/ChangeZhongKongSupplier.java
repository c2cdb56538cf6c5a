package com.evlavik.bicyclemanager.ui.repair.changezhongkong;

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
                return ChangeZhongKongActivity.requestCameraAccess(changeZhongKongActivity);
            case 1:
                ChangeZhongKongActivity changeZhongKongActivity2 = this.activity;
                return ChangeZhongKongActivity.onAddPhotoClick(changeZhongKongActivity2);
            case 2:
                ChangeZhongKongActivity changeZhongKongActivity3 = this.activity;
                return ChangeZhongKongActivity.inflateBinding(changeZhongKongActivity3);
            case 3:
                ChangeZhongKongActivity changeZhongKongActivity4 = this.activity;
                return ChangeZhongKongActivity.resolveViewModel(changeZhongKongActivity4);
            default:
                ChangeZhongKongActivity changeZhongKongActivity5 = this.activity;
                return ChangeZhongKongActivity.resolveLocationHelper(changeZhongKongActivity5);
        }
    }
}
