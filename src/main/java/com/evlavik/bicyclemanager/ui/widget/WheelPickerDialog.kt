package com.evlavik.bicyclemanager.ui.widget

import android.os.Bundle
import android.view.ViewGroup
import com.cdgj.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.DialogSelectOperatorBinding
import com.evlavik.bicyclemanager.network.model.BusinessItem

class WheelPickerDialog(
    context: BaseActivity<*, *>,
    private val items: List<BusinessItem>,
    private val onSelected: ((BusinessItem) -> Unit)?
) : BottomSheetDialog(context) {

    private val binding: DialogSelectOperatorBinding = DialogSelectOperatorBinding.bind(
        layoutInflater.inflate(R.layout.dialog_select_operator, null as ViewGroup?, false)
    )
    private var selectedItem: BusinessItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val titles = items.map { it.title }
        binding.wheelPicker.run {
            setItems(titles)
            if (items.isNotEmpty()) {
                selectedPosition = FIRST_POSITION
                selectedItem = items[FIRST_POSITION]
            }
            setOnItemSelectedListener { position ->
                selectedItem = items[position]
            }
        }

        binding.tvCancel.setOnClickListener { dismiss() }

        binding.tvConfirm.setOnClickListener {
            selectedItem?.let { onSelected?.invoke(it) }
        }

        setCanceledOnTouchOutside(true)
    }

    companion object {
        private const val FIRST_POSITION = 0
    }
}
