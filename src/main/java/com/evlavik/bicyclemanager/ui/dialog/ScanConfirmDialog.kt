/*
 * Shows a confirmation dialog for a scanned vehicle, using a title, message, vehicle code and
 * button labels taken from public fields. The fields have no setters that touch the views, so they
 * must be set before the view is built, since setupViews reads them only once. Both buttons only
 * dismiss.
 */
package com.evlavik.bicyclemanager.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evlavik.bicyclemanager.base.BaseDialogFragment
import com.evlavik.bicyclemanager.databinding.DialogScanConfirmBinding

class ScanConfirmDialog : BaseDialogFragment<DialogScanConfirmBinding>() {
    
    /**
     * When empty, tvVehicleCode keeps its layout text; otherwise the code is shown after a fixed
     * label prefix.
     */
    var vehicleCode: String = ""

    var title: String = ""

    var message: String = ""

    var confirmText: String = "确认"

    var cancelText: String = "取消"
    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogScanConfirmBinding {
        return DialogScanConfirmBinding.inflate(inflater, container, false)
    }
    
    override fun setupViews() {
        // 设置标题
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        }
        
        // 设置消息
        if (message.isNotEmpty()) {
            binding.tvMessage.text = message
        }
        
        // 设置车辆编号
        if (vehicleCode.isNotEmpty()) {
            binding.tvVehicleCode.text = "车辆编号：$vehicleCode"
        }
        
        // 设置按钮文本
        binding.btnConfirm.text = confirmText
        binding.btnCancel.text = cancelText
        
        // 确认按钮
        binding.btnConfirm.setOnClickListener {
            dismissSafely()
        }
        
        // 取消按钮
        binding.btnCancel.setOnClickListener {
            dismissSafely()
        }
    }

    companion object
}
