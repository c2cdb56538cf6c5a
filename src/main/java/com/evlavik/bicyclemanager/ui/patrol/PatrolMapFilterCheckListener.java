/*
 * Keeps an "all" checkbox and three status checkboxes consistent in the patrol map filter sheet
 * and copies the choice into the sheet's FilterParams as a list of AuditStatus values. The "all"
 * choice is stored as an empty list, and a partial choice as the statuses whose boxes are ticked.
 * The listener reads and writes the sheet's binding and filterParams fields directly, so both must
 * be set before any box changes.
 */
package com.evlavik.bicyclemanager.ui.patrol;

import android.widget.CompoundButton;

import com.evlavik.bicyclemanager.databinding.DialogPatrolMapFilterBinding;
import com.evlavik.bicyclemanager.ui.patrol.model.AuditStatus;
import com.evlavik.bicyclemanager.ui.patrol.model.FilterParams;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

public final class PatrolMapFilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    // 0: the "all" box changed; otherwise one of the status boxes changed.
    public final int action;
    public final PatrolMapFilterBottomSheet sheet;

    public PatrolMapFilterCheckListener(PatrolMapFilterBottomSheet patrolMapFilterBottomSheet, int i) {
        this.action = i;
        this.sheet = patrolMapFilterBottomSheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // This one empty list stands for the "all" state in both branches.
        EmptyList emptyList = EmptyList.INSTANCE;
        PatrolMapFilterBottomSheet patrolMapFilterBottomSheet = this.sheet;
        switch (this.action) {
            case 0:
                // Ticking "all" clears the three status boxes and empties the status list.
                // Unticking it changes nothing here.
                if (z) {
                    patrolMapFilterBottomSheet.binding.cbPassed.setChecked(false);
                    DialogPatrolMapFilterBinding dialogPatrolMapFilterBinding = patrolMapFilterBottomSheet.binding;
                    dialogPatrolMapFilterBinding.cbFailed.setChecked(false);
                    dialogPatrolMapFilterBinding.cbPending.setChecked(false);
                    FilterParams filterParams = patrolMapFilterBottomSheet.filterParams;
                    filterParams.setAuditStatuses(emptyList);
                } else {
                }
                return;
            default:
                // Any ticked status box takes precedence over "all": "all" is unticked and the
                // list is rebuilt from the boxes.
                if (patrolMapFilterBottomSheet.binding.cbPassed.isChecked() || patrolMapFilterBottomSheet.binding.cbFailed.isChecked() || patrolMapFilterBottomSheet.binding.cbPending.isChecked()) {
                    patrolMapFilterBottomSheet.binding.cbAll.setChecked(false);
                    // Statuses are added in a fixed order (passed, failed, pending), whatever
                    // order they were ticked in. For example, ticking pending and then passed
                    // gives [VALID, PENDING].
                    ArrayList arrayList = new ArrayList();
                    if (patrolMapFilterBottomSheet.binding.cbPassed.isChecked()) {
                        arrayList.add(AuditStatus.VALID);
                    }
                    if (patrolMapFilterBottomSheet.binding.cbFailed.isChecked()) {
                        arrayList.add(AuditStatus.INVALID);
                    }
                    if (patrolMapFilterBottomSheet.binding.cbPending.isChecked()) {
                        arrayList.add(AuditStatus.PENDING);
                    }
                    FilterParams filterParams3 = patrolMapFilterBottomSheet.filterParams;
                    filterParams3.setAuditStatuses(arrayList);
                    return;
                } else if (!patrolMapFilterBottomSheet.binding.cbPassed.isChecked() && !patrolMapFilterBottomSheet.binding.cbFailed.isChecked() && !patrolMapFilterBottomSheet.binding.cbPending.isChecked()) {
                    patrolMapFilterBottomSheet.binding.cbAll.setChecked(true);
                    FilterParams filterParams4 = patrolMapFilterBottomSheet.filterParams;
                    filterParams4.setAuditStatuses(emptyList);
                    return;
                } else {
                    return;
                }
        }
    }
}
