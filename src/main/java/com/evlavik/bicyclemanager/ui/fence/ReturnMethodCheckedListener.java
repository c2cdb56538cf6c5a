/*
 * Checked-change listener with no per-instance state, which ignores both the button and its new
 * checked state.
 */
package com.evlavik.bicyclemanager.ui.fence;

import android.widget.CompoundButton;

public final class ReturnMethodCheckedListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 只读取静态字段，不做其他处理
        int requestCode = ReturnMethodActivity.REQUEST_CODE;

    }
}
