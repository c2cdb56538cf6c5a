/*
 * Shows a bottom sheet listing businesses in a vertical RecyclerView. The caller must set
 * businesses before the view is created, since onViewCreated hands that list to the adapter. The
 * binding exists only between onCreateView and onDestroyView. The cancel and confirm buttons both
 * just dismiss the sheet.
 */
package com.evlavik.bicyclemanager.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evlavik.bicyclemanager.base.CallbackDispatcher
import com.evlavik.bicyclemanager.databinding.BottomSheetBusinessSelectorBinding
import com.evlavik.bicyclemanager.network.model.BusinessItem
import com.evlavik.bicyclemanager.ui.adapter.BusinessAdapter

/**
 * 业务选择 BottomSheet
 */
class BusinessSelectorBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetBusinessSelectorBinding? = null
    /**
     * Throws if read outside the view's lifetime, while _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Assigning a new list after onViewCreated does not reach the adapter, which keeps the list it
     * was given.
     */
    var businesses: List<BusinessItem> = emptyList()
    var selectionListener: ((BusinessItem) -> Unit)? = null

    private lateinit var businessAdapter: BusinessAdapter



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetBusinessSelectorBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化列表
        businessAdapter = BusinessAdapter(businesses, CallbackDispatcher(8, this))


        binding.rvBusinessList.layoutManager = LinearLayoutManager(binding.rvBusinessList.context)
        binding.rvBusinessList.adapter = businessAdapter

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener { dismiss() }
    }

    companion object
}
