/*
 * Dismisses the business selector bottom sheet when a view is clicked, whatever id was given.
 */
package com.evlavik.bicyclemanager.ui.login;

import android.view.View;

public final class BusinessSelectorClickListener implements View.OnClickListener {
    public final int id;
    public final BusinessSelectorBottomSheet sheet;

    public BusinessSelectorClickListener(BusinessSelectorBottomSheet businessSelectorBottomSheet, int i) {
        this.id = i;
        this.sheet = businessSelectorBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // The view argument is ignored, and dismiss is called on the sheet held since
        // construction.
        switch (this.id) {
            case 0:
                this.sheet.dismiss();
                return;
            default:
                this.sheet.dismiss();
                return;
        }
    }
}
