/*
 * Single-argument Kotlin function bound to a MoveCarConfirmActivity. Type 0 treats the argument as
 * a String for onMoveCarRemoved, type 1 as a View for onAddCollaboratorClick, and any other type
 * as a View for onRemoveCollaboratorClick; the handler's result is returned.
 */
package com.evlavik.bicyclemanager.ui.movecar;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class MoveCarConfirmFunction implements Function1 {
    public final int type;
    public final MoveCarConfirmActivity activity;

    public MoveCarConfirmFunction(MoveCarConfirmActivity moveCarConfirmActivity, int i) {
        this.type = i;
        this.activity = moveCarConfirmActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return MoveCarConfirmActivity.onMoveCarRemoved(this.activity, (String) obj);
            case 1:
                return MoveCarConfirmActivity.onAddCollaboratorClick(this.activity, (View) obj);
            default:
                return MoveCarConfirmActivity.onRemoveCollaboratorClick(this.activity, (View) obj);
        }
    }
}
