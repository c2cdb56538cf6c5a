/*
 * Serves the filter panel's buttons by action: 0 and 1 both hide the panel, 2 resets every filter
 * input, and any other value applies the filter. The reset writes both the bound views and the
 * panel's four time strings. DateFieldClickListener checks those strings before it lets an
 * end-time picker open.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management;

import android.view.View;
import android.widget.TextView;

import com.cdgj.app.R;
import com.evlavik.bicyclemanager.databinding.WidgetMoveCarFilterPanelBinding;

/**
 * Click handler shared by several buttons of the filter panel; {@code action} selects the behaviour.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final int action;
    public final MoveCarFilterPanel panel;

    public PanelClickListener(MoveCarFilterPanel moveCarFilterPanel, int action) {
        this.action = action;
        this.panel = moveCarFilterPanel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        MoveCarFilterPanel moveCarFilterPanel = this.panel;
        switch (action) {
            case 0: {
                // Reading the static field makes sure MoveCarFilterPanel is initialized.
                int allStatusIndex = MoveCarFilterPanel.ALL_STATUS_INDEX;
                moveCarFilterPanel.hide();
                return;
            }
            case 1: {
                int allStatusIndex = MoveCarFilterPanel.ALL_STATUS_INDEX;
                moveCarFilterPanel.hide();
                return;
            }
            case 2:
                // The text inputs are emptied, including both no-order time bounds, so the default
                // end-time picker is refused until etNoOrderTimeMin is filled again.
                WidgetMoveCarFilterPanelBinding widgetMoveCarFilterPanelBinding = moveCarFilterPanel.getBinding();
                widgetMoveCarFilterPanelBinding.etSn.setText("");
                widgetMoveCarFilterPanelBinding.etOperatorName.setText("");
                widgetMoveCarFilterPanelBinding.etOperatorTel.setText("");
                widgetMoveCarFilterPanelBinding.etServiceProviderId.setText("");
                widgetMoveCarFilterPanelBinding.etNoOrderTimeMin.setText("");
                widgetMoveCarFilterPanelBinding.etNoOrderTimeMax.setText("");
                // The audit status spinner goes back to its first entry, position 0.
                widgetMoveCarFilterPanelBinding.spinnerAuditStatus.setSelection(0);
                // Each time label gets its placeholder text back in the hint colour, so it looks
                // unselected again.
                TextView textView = widgetMoveCarFilterPanelBinding.tvOpenBeginTime;
                textView.setText("开始时间");
                textView.setTextColor(moveCarFilterPanel.getContext().getColor(R.color.text_hint));
                TextView textView2 = widgetMoveCarFilterPanelBinding.tvOpenEndTime;
                textView2.setText("结束时间");
                textView2.setTextColor(moveCarFilterPanel.getContext().getColor(R.color.text_hint));
                TextView textView3 = widgetMoveCarFilterPanelBinding.tvLockBeginTime;
                textView3.setText("开始时间");
                textView3.setTextColor(moveCarFilterPanel.getContext().getColor(R.color.text_hint));
                TextView textView4 = widgetMoveCarFilterPanelBinding.tvLockEndTime;
                textView4.setText("结束时间");
                textView4.setTextColor(moveCarFilterPanel.getContext().getColor(R.color.text_hint));
                // Clearing these strings matters as well as the labels. The end-time pickers test
                // their length, so after a reset they show the toast until a new begin time is
                // picked.
                moveCarFilterPanel.openBeginTime = "";
                moveCarFilterPanel.openEndTime = "";
                moveCarFilterPanel.lockBeginTime = "";
                moveCarFilterPanel.lockEndTime = "";
                return;
            default:
                // Action 3 and any higher value fall through to applying the filter.
                moveCarFilterPanel.applyFilter();
                return;
        }
    }
}
