/*
 * Click listener for CreateFenceActivity whose two branches both call onSaveAndDrawClick, so the
 * type value does not change the outcome and the clicked view is ignored.
 */
package com.evlavik.bicyclemanager.ui.fence;

import android.view.View;

public final class CreateFenceClickListener implements View.OnClickListener {
    // 选择要分发的回调
    public final int type;
    // 共享的外部实例（例如 this 或其他）
    public final CreateFenceActivity activity;

    public CreateFenceClickListener(CreateFenceActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.onSaveAndDrawClick();
                break;
            default:
                activity.onSaveAndDrawClick();

        }
    }
}
