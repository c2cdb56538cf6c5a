/*
 * Kotlin no-argument provider that returns CreateFenceActivity's view model for type 0 and its
 * binding for every other type, and it reads the activity again on each invoke instead of caching.
 */
package com.evlavik.bicyclemanager.ui.fence;

import kotlin.jvm.functions.Function0;

public final class CreateFenceSupplier implements Function0 {
    // 选择要分发的回调
    public final int type;
    // 共享的外部实例（例如 this 或其他）
    public final CreateFenceActivity activity;

    public CreateFenceSupplier(CreateFenceActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return activity.getViewModel();
            default:
                return activity.getBinding();
        }
    }
}
