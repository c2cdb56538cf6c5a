/*
 * Touch listener for FenceDrawActivity: type 0 forwards each MotionEvent to handleRectangleTouch
 * and any other type forwards it to handleResizeTouch. Their boolean becomes the consumed flag, so
 * a false result lets the view's own touch handling continue.
 */
package com.evlavik.bicyclemanager.ui.fence;

import android.view.MotionEvent;
import android.view.View;

public final class FenceDrawTouchListener implements View.OnTouchListener {
    // 选择要分发的回调
    public final int type;
    // 共享的外部实例（例如 this 或其他）
    public final FenceDrawActivity activity;

    public FenceDrawTouchListener(FenceDrawActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (type) {
            case 0:
                return activity.handleRectangleTouch(event);
            default:
                return activity.handleResizeTouch(event);
        }
    }
}
