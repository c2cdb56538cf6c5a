/*
 * Binds widget_map_right_controls, a ConstraintLayout panel holding an arrow IconTextView, confirm
 * and reset TextViews, four CheckBoxes, collapsed, expanded and ll_soc LinearLayouts, nine
 * EditTexts, a close ImageView, a title TextView and two RecyclerViews. The single inflate always
 * adds the panel to the given LinearLayout, then resolves twenty-three children in a fixed order
 * and throws a NullPointerException naming the first missing id. The ll_soc view is exposed twice,
 * as socLayout and llSoc.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;
import com.evlavik.bicyclemanager.ui.widget.IconTextView;

public final class WidgetMapRightControlsBinding implements ViewBinding {
    /**
     * The only field naming the root; getRoot returns it typed as View.
     */
    public final ConstraintLayout root;
    public final IconTextView arrow;
    public final TextView confirmButton;
    public final TextView resetButton;
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    public final CheckBox checkBox4;
    public final LinearLayout collapsedLayout;
    public final EditText frameNumberInput;
    public final EditText licensePlateInput;
    public final EditText maxBatteryInput;
    public final EditText minBatteryInput;
    public final EditText orderTimeInput;
    public final EditText outTimeInput;
    public final EditText snCodeInput;
    public final LinearLayout expandedLayout;
    public final ImageView closeButton;
    /**
     * Same LinearLayout as llSoc; both fields come from the single ll_soc lookup.
     */
    public final LinearLayout socLayout;
    public final TextView title;
    public final RecyclerView vehicleAreaList;
    public final RecyclerView vehicleStatusList;
    public final EditText cityInput;
    public final EditText serviceDeptInput;
    /**
     * Not a constructor parameter; it is set from socLayout, so it always references the ll_soc
     * view.
     */
    public final LinearLayout llSoc;

    /**
     * Takes twenty-four views, root first and then children in lookup order; llSoc has no
     * parameter of its own.
     */
    public WidgetMapRightControlsBinding(ConstraintLayout root, IconTextView arrow,
            TextView confirmButton, TextView resetButton, CheckBox checkBox1, CheckBox checkBox2,
            CheckBox checkBox3, CheckBox checkBox4, LinearLayout collapsedLayout,
            EditText frameNumberInput, EditText licensePlateInput, EditText maxBatteryInput,
            EditText minBatteryInput, EditText orderTimeInput, EditText outTimeInput,
            EditText snCodeInput, LinearLayout expandedLayout, ImageView closeButton,
            LinearLayout socLayout, TextView title, RecyclerView vehicleAreaList,
            RecyclerView vehicleStatusList, EditText cityInput, EditText serviceDeptInput) {
        this.root = root;
        this.arrow = arrow;
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.collapsedLayout = collapsedLayout;
        this.frameNumberInput = frameNumberInput;
        this.licensePlateInput = licensePlateInput;
        this.maxBatteryInput = maxBatteryInput;
        this.minBatteryInput = minBatteryInput;
        this.orderTimeInput = orderTimeInput;
        this.outTimeInput = outTimeInput;
        this.snCodeInput = snCodeInput;
        this.expandedLayout = expandedLayout;
        this.closeButton = closeButton;
        this.socLayout = socLayout;
        this.title = title;
        this.vehicleAreaList = vehicleAreaList;
        this.vehicleStatusList = vehicleStatusList;
        this.cityInput = cityInput;
        this.serviceDeptInput = serviceDeptInput;
        // Because of this aliasing, code using either llSoc or socLayout manipulates the same
        // view.
        this.llSoc = socLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * parent is always used for addView, so it must be non-null; this method can only attach the
     * panel to a LinearLayout.
     */
    public static WidgetMapRightControlsBinding inflate(LayoutInflater inflater, LinearLayout parent) {
        int id;
        // Inflated with attach false so this returns the panel root; attaching is done explicitly
        // on the next line.
        View rootView = inflater.inflate(R.layout.widget_map_right_controls, parent, false);
        // Attachment happens before any child lookup, so if a lookup then fails the panel has
        // already been added to parent when the exception propagates.
        parent.addView(rootView);
        // id is reassigned before every lookup; for instance, if et_min_battery is missing, the
        // break leaves id at R.id.et_min_battery, the remaining eleven lookups are skipped, and
        // the message names et_min_battery.
        missingId: {
            id = R.id.arrow;
            IconTextView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) break missingId;
            id = R.id.btn_confirm;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) break missingId;
            id = R.id.btn_reset;
            TextView resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) break missingId;
            id = R.id.cb_1;
            // The four CheckBoxes come from cb_1 to cb_4 in order; each is cast to CheckBox by the
            // generic lookup, so another view type under these ids throws ClassCastException.
            CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox1 == null) break missingId;
            id = R.id.cb_2;
            CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox2 == null) break missingId;
            id = R.id.cb_3;
            CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox3 == null) break missingId;
            id = R.id.cb_4;
            CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox4 == null) break missingId;
            id = R.id.collapsed_layout;
            LinearLayout collapsedLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsedLayout == null) break missingId;
            id = R.id.et_frame_number;
            EditText frameNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (frameNumberInput == null) break missingId;
            id = R.id.et_license_plate;
            EditText licensePlateInput = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateInput == null) break missingId;
            id = R.id.et_max_battery;
            EditText maxBatteryInput = ViewBindings.findChildViewById(rootView, id);
            if (maxBatteryInput == null) break missingId;
            id = R.id.et_min_battery;
            EditText minBatteryInput = ViewBindings.findChildViewById(rootView, id);
            if (minBatteryInput == null) break missingId;
            id = R.id.et_order_time;
            EditText orderTimeInput = ViewBindings.findChildViewById(rootView, id);
            if (orderTimeInput == null) break missingId;
            id = R.id.et_out_time;
            EditText outTimeInput = ViewBindings.findChildViewById(rootView, id);
            if (outTimeInput == null) break missingId;
            id = R.id.et_sn_code;
            EditText snCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (snCodeInput == null) break missingId;
            id = R.id.expanded_layout;
            LinearLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandedLayout == null) break missingId;
            id = R.id.iv_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) break missingId;
            id = R.id.ll_soc;
            LinearLayout socLayout = ViewBindings.findChildViewById(rootView, id);
            if (socLayout == null) break missingId;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.vehicle_area_container;
            // Field names differ from the ids here: vehicleAreaList comes from
            // vehicle_area_container and vehicleStatusList from vehicle_status_container.
            RecyclerView vehicleAreaList = ViewBindings.findChildViewById(rootView, id);
            if (vehicleAreaList == null) break missingId;
            id = R.id.vehicle_status_container;
            RecyclerView vehicleStatusList = ViewBindings.findChildViewById(rootView, id);
            if (vehicleStatusList == null) break missingId;
            // These last two ids are searched only after all twenty-one earlier children were
            // found.
            id = R.id.et_city;
            EditText cityInput = ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) break missingId;
            id = R.id.et_service_dept;
            EditText serviceDeptInput = ViewBindings.findChildViewById(rootView, id);
            if (serviceDeptInput == null) break missingId;
            // The ConstraintLayout cast runs only after all lookups succeed; a root of another
            // type throws ClassCastException while the panel stays attached to parent.
            return new WidgetMapRightControlsBinding((ConstraintLayout) rootView, arrow, confirmButton,
                    resetButton, checkBox1, checkBox2, checkBox3, checkBox4, collapsedLayout,
                    frameNumberInput, licensePlateInput, maxBatteryInput, minBatteryInput,
                    orderTimeInput, outTimeInput, snCodeInput, expandedLayout, closeButton,
                    socLayout, title, vehicleAreaList, vehicleStatusList, cityInput, serviceDeptInput);
        }
        // getResourceName expands the id into the resource's full package:type/entry name used in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
