/*
 * Builds the move-car vehicle card: the two-argument inflate creates the LinearLayout from
 * item_move_car_vehicle and resolves its six children, and the three-argument inflate reuses it
 * and then attaches the card only if asked. There is no bind(View) factory here, so each binding
 * comes from a fresh inflation.
 */
package com.evlavik.bicyclemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdgj.app.R;

/**
 * 移车车辆卡片。
 *
 * <p>展示车辆的编号、SN、电量、状态、选择框和删除入口。</p>
 */
public final class ItemMoveCarVehicleBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView deleteButton;
    public final CheckBox selectCheckBox;
    public final TextView batteryText;
    public final TextView indexText;
    public final TextView snText;
    public final TextView statusText;

    /**
     * Plain assignment with no checks; argument order follows the field declarations.
     */
    public ItemMoveCarVehicleBinding(LinearLayout root, TextView deleteButton, CheckBox selectCheckBox,
            TextView batteryText, TextView indexText, TextView snText, TextView statusText) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.selectCheckBox = selectCheckBox;
        this.batteryText = batteryText;
        this.indexText = indexText;
        this.snText = snText;
        this.statusText = statusText;
    }

    /**
     * Never attaches to parent; parent may be null, in which case the card's layout params are not
     * generated.
     */
    public static ItemMoveCarVehicleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_move_car_vehicle, parent, false);
        // id tracks the lookup in progress; when tvBattery is missing, for example, the break
        // leaves id at R.id.tvBattery and the later tvIndex, tvSn and tvStatus lookups are
        // skipped.
        int id;
        missingId: {
            id = R.id.btnDelete;
            TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.cbSelect;
            // A view with id cbSelect that is not a CheckBox fails the implicit cast with
            // ClassCastException instead of reaching the null path.
            CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (selectCheckBox == null) {
                break missingId;
            }

            id = R.id.tvBattery;
            TextView batteryText = ViewBindings.findChildViewById(rootView, id);
            if (batteryText == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            TextView indexText = ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) {
                break missingId;
            }

            id = R.id.tvSn;
            TextView snText = ViewBindings.findChildViewById(rootView, id);
            if (snText == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
            return new ItemMoveCarVehicleBinding((LinearLayout) rootView, deleteButton, selectCheckBox,
                    batteryText, indexText, snText, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates to the two-argument inflate, so a missing child throws before any addView; with
     * attachToParent true, parent must be non-null.
     */
    public static ItemMoveCarVehicleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ItemMoveCarVehicleBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.root);
        }
        return binding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
