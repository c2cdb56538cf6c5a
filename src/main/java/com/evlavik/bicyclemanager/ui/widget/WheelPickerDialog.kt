/*
 * Shows a bottom sheet with a wheel of BusinessItem titles and tracks the item under the wheel.
 * When confirm is tapped, it passes that item to onSelected; cancel or an outside touch closes the
 * sheet.
 */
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
    internal val _items: List<BusinessItem>,
    private val onSelected: ((BusinessItem) -> Unit)?
) : BottomSheetDialog(context) {

    private val binding: DialogSelectOperatorBinding = DialogSelectOperatorBinding.bind(
        layoutInflater.inflate(R.layout.dialog_select_operator, null as ViewGroup?, false)
    )
    internal var _selectedItem: BusinessItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val titles = _items.map { it.title }
        binding.wheelPicker.run {
            setItems(titles)
            if (_items.isNotEmpty()) {
                // The first item is preselected, so confirming without scrolling still returns an
                // item. With an empty list, _selectedItem stays null and confirm does nothing.
                selectedPosition = FIRST_POSITION
                _selectedItem = _items[FIRST_POSITION]
            }
            // Positions index _items directly because the titles were mapped from it in the same
            // order.
            setOnItemSelectedListener { position ->
                _selectedItem = _items[position]
            }
        }

        binding.tvCancel.setOnClickListener { dismiss() }

        binding.tvConfirm.setOnClickListener {
            _selectedItem?.let { onSelected?.invoke(it) }
        }

        setCanceledOnTouchOutside(true)
    }

    companion object {
        private const val FIRST_POSITION = 0
    }
}
