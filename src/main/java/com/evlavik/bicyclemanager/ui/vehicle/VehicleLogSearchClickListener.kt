/*
 * Forwards clicks from the vehicle log search dialog to the activity. Which handler runs is fixed
 * by the action code, and the action code is set by which public constructor was used. Both
 * handlers receive the shared reference to the chosen BusinessItem, the dialog binding and the
 * clicked view.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import android.view.View
import com.evlavik.bicyclemanager.databinding.DialogVehicleLogSearchBinding
import com.evlavik.bicyclemanager.network.model.BusinessItem
import kotlin.jvm.internal.Ref

// 搜索对话框的点击监听，action 为 0 或 1 时分别转发到 Activity 的两个处理函数
class VehicleLogSearchClickListener private constructor(
    private val action: Int,
    private val dialogRef: Ref.ObjectRef<BusinessItem?>,
    private val activity: VehicleLogActivity,
    private val binding: DialogVehicleLogSearchBinding
) : View.OnClickListener {

    /**
     * Taking the activity first selects action 0, which is the search-action handler.
     */
    constructor(
        activity: VehicleLogActivity,
        dialogRef: Ref.ObjectRef<BusinessItem?>,
        binding: DialogVehicleLogSearchBinding
    ) : this(0, dialogRef, activity, binding)

    /**
     * Taking the reference first selects action 1, which is the search-field handler.
     */
    constructor(
        dialogRef: Ref.ObjectRef<BusinessItem?>,
        activity: VehicleLogActivity,
        binding: DialogVehicleLogSearchBinding
    ) : this(1, dialogRef, activity, binding)

    override fun onClick(view: View) {
        // Any action other than 0 goes to the field handler.
        when (action) {
            0 -> activity.onSearchActionClicked(dialogRef, binding, view)
            else -> activity.onSearchFieldClicked(dialogRef, binding, view)
        }
    }
}
