/*
 * Dismisses the bottom sheet it was created with when the view is tapped. Types 0 through 4 and
 * every other value take the same dismiss path, so the type code separates listener instances
 * without changing the outcome. To give one button its own behavior, its branch here must be
 * edited.
 */
package com.evlavik.bicyclemanager.ui.fault;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FaultBottomSheetClickListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialog dialog;

    public FaultBottomSheetClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.type = i;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
