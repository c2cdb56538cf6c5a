/*
 * Shares one RadioGroup listener among four screens: type decides which BaseActivity subclass the
 * stored activity is cast to and which handler gets the checked id (0 FenceDrawActivity, 1
 * LoginActivity, 2 RepairMapActivity, any other value ApplyRefundActivity).
 */
package com.evlavik.bicyclemanager.ui.fence;

import android.widget.RadioGroup;

import com.evlavik.bicyclemanager.base.BaseActivity;
import com.evlavik.bicyclemanager.ui.login.LoginActivity;
import com.evlavik.bicyclemanager.ui.map.RepairMapActivity;
import com.evlavik.bicyclemanager.ui.order.ApplyRefundActivity;

public final class ActivityRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    // 选择要分发的回调
    public final int type;
    // 共享的外部实例（例如 this 或其他）
    public final BaseActivity activity;

    public ActivityRadioCheckListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    /**
     * id is the checked button's view id, or -1 after the group's check is cleared, and it is
     * passed on unchanged.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int id) {

        BaseActivity act = activity;
        switch (type) {
            case 0:
                ((FenceDrawActivity) act).onDrawModeChanged(id);
                break;
            case 1:
                ((LoginActivity) act).onLoginTypeChanged(id);
                break;
            case 2:
                ((RepairMapActivity) act).onFilterChecked(id);
                break;
            default:
                ((ApplyRefundActivity) act).onRefundReasonChanged(id);
        }
    }
}
