/*
 * Handles taps on the move-car filter panel's time fields by opening a date picker and choosing
 * which TimeSelectHandler or FilterCallback receives the picked value. Begin-time fields (actions
 * 0, 2 and 4) pass null as the picker's second argument. End-time fields (action 1, action 3 and
 * the default) first check that the matching begin time is non-empty. If it is empty they show a
 * toast and stop; otherwise they pass that begin time as the second argument. The begin times are
 * read from panel fields that PanelClickListener clears on reset, except in the default branch,
 * which reads the etNoOrderTimeMin text instead.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management;

import android.view.View;

import com.evlavik.bicyclemanager.databinding.WidgetMoveCarFilterPanelBinding;
import com.evlavik.bicyclemanager.utils.ExtentsKt;

import kotlin.text.StringsKt;

/**
 * Opens the date picker for one of the filter panel's time fields; {@code action} selects the field.
 */
public final class DateFieldClickListener implements View.OnClickListener {
    public final int action;
    public final WidgetMoveCarFilterPanelBinding binding;
    public final MoveCarFilterPanel panel;

    public DateFieldClickListener(WidgetMoveCarFilterPanelBinding widgetMoveCarFilterPanelBinding, MoveCarFilterPanel moveCarFilterPanel) {
        // Action 5 matches no case, so a listener built with this constructor always takes the
        // default branch.
        this.action = 5;
        this.binding = widgetMoveCarFilterPanelBinding;
        this.panel = moveCarFilterPanel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        MoveCarFilterPanel moveCarFilterPanel = this.panel;
        WidgetMoveCarFilterPanelBinding widgetMoveCarFilterPanelBinding = this.binding;
        switch (action) {
            case 0: {
                // The handler's third argument does not track the action number: action 0 passes
                // 0, 1 passes 3, 2 passes 2 and 3 passes 4.
                TimeSelectHandler timeSelectHandler = new TimeSelectHandler(moveCarFilterPanel, widgetMoveCarFilterPanelBinding, 0);
                // Reading the static field makes sure MoveCarFilterPanel is initialized.
                int allStatusIndex = MoveCarFilterPanel.ALL_STATUS_INDEX;
                moveCarFilterPanel.showDatePicker("开始时间", null, timeSelectHandler);
                return;
            }
            case 1:
                // An empty openBeginTime blocks the end picker, so it can only open once a begin
                // time has been set.
                if (moveCarFilterPanel.openBeginTime.length() == 0) {
                    ExtentsKt.showToast("请先选择开始时间");
                    return;
                } else {
                    moveCarFilterPanel.showDatePicker("结束时间", moveCarFilterPanel.openBeginTime, new TimeSelectHandler(moveCarFilterPanel, widgetMoveCarFilterPanelBinding, 3));
                    return;
                }
            case 2: {
                TimeSelectHandler timeSelectHandler = new TimeSelectHandler(moveCarFilterPanel, widgetMoveCarFilterPanelBinding, 2);
                int allStatusIndex = MoveCarFilterPanel.ALL_STATUS_INDEX;
                moveCarFilterPanel.showDatePicker("完成开始时间", null, timeSelectHandler);
                return;
            }
            case 3:
                // Same guard as action 1, but it checks lockBeginTime for the completion time
                // pair.
                if (moveCarFilterPanel.lockBeginTime.length() == 0) {
                    ExtentsKt.showToast("请先选择开始时间");
                    return;
                } else {
                    moveCarFilterPanel.showDatePicker("完成结束时间", moveCarFilterPanel.lockBeginTime, new TimeSelectHandler(moveCarFilterPanel, widgetMoveCarFilterPanelBinding, 4));
                    return;
                }
            case 4: {
                // This branch uses the two-argument TimeSelectHandler constructor, with the
                // binding first, instead of the mode-number form.
                TimeSelectHandler timeSelectHandler = new TimeSelectHandler(widgetMoveCarFilterPanelBinding, moveCarFilterPanel);
                int allStatusIndex = MoveCarFilterPanel.ALL_STATUS_INDEX;
                moveCarFilterPanel.showDatePicker("开始时间", null, timeSelectHandler);
                return;
            }
            default: {
                int allStatusIndex = MoveCarFilterPanel.ALL_STATUS_INDEX;
                // The start time comes from the etNoOrderTimeMin text, trimmed, rather than from a
                // panel field, so text that is only spaces counts as empty.
                String startTime = StringsKt.trim(widgetMoveCarFilterPanelBinding.etNoOrderTimeMin.getText().toString()).toString();
                if (startTime.length() == 0) {
                    moveCarFilterPanel.getClass();
                    ExtentsKt.showToast("请先选择开始时间");
                    return;
                } else {
                    // FilterCallback also receives the trimmed start string, the same value given
                    // to the picker.
                    moveCarFilterPanel.showDatePicker("结束时间", startTime, new FilterCallback(moveCarFilterPanel, startTime, widgetMoveCarFilterPanelBinding, 0));
                    return;
                }
            }
        }
    }

    public DateFieldClickListener(MoveCarFilterPanel moveCarFilterPanel, WidgetMoveCarFilterPanelBinding widgetMoveCarFilterPanelBinding, int action) {
        this.action = action;
        this.panel = moveCarFilterPanel;
        this.binding = widgetMoveCarFilterPanelBinding;
    }
}
