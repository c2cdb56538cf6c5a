/*
 * Shows a selectable list of vehicles in one of two modes, chosen by the integer "type" argument,
 * using a MoveCarViewModel shared across the host activity. onCreate reads the arguments and, in
 * mode 0 with a non-empty order number, asks the view model to load unfinished vehicles.
 * onViewCreated then wires the adapter, select-all checkbox and complete button, and collects one
 * or two view-model flows depending on the mode. Each emitted list goes both to the adapter and to
 * updateViews, which keeps visibility, the select-all box and the button label in step with the
 * data.
 */
package com.evlavik.bicyclemanager.ui.movecar

import com.evlavik.bicyclemanager.ui.movecar.adapter.MoveCarListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.cdgj.app.R
import com.evlavik.bicyclemanager.data.model.MoveCarVehicle
import com.evlavik.bicyclemanager.databinding.FragmentMoveCarListBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MoveCarListFragment : Fragment() {

    companion object {
        /**
         * Values go into the arguments Bundle rather than constructor parameters so they survive
         * fragment recreation; orderNo may be null and is read only in mode 0.
         */
        fun newInstance(type: Int, orderNo: String? = null): MoveCarListFragment {
            return MoveCarListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("orderNo", orderNo)
                }
            }
        }
    }

    private var _binding: FragmentMoveCarListBinding? = null
    /**
     * Throws if used outside the view's lifetime, which is why flows are collected in
     * viewLifecycleOwner's scope and stop with the view.
     */
    private val binding get() = _binding!!

    /**
     * activityViewModels returns the instance scoped to the host activity, so every fragment there
     * sees the same lists and selection state.
     */
    val viewModel: MoveCarViewModel by activityViewModels()
    var type: Int = 0
    private var orderNo: String? = null

    private lateinit var adapter: MoveCarListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both fall back to mode 0.
        type = arguments?.getInt("type", 0) ?: 0
        if (type == 0) {
            orderNo = arguments?.getString("orderNo")
            // The null-or-empty check is what makes the following orderNo!! non-throwing.
            if (!orderNo.isNullOrEmpty()) {
                viewModel.getNoFinishVehicles(orderNo!!)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoveCarListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree reference because the fragment instance can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = MoveCarListAdapter(
            onItemClick = MoveCarActionHandler(1, this),
            onSelectClick = MoveCarActionHandler(1, this),
            onDeleteClick = MoveCarActionHandler(0, this)
        )

        binding.recyclerView.apply {
            adapter = this@MoveCarListFragment.adapter
        }

        // 全选
        binding.cbSelectAll.setOnCheckedChangeListener { _, b ->
            viewModel.onCheckChanged(b, type)
        }

        // 完成
        binding.btnComplete.setOnClickListener {
            // Reads the list last submitted to the adapter, not a fresh copy from the view model.
            val selected = adapter.currentList.filter { it.isSelected }
            if (selected.isEmpty()) return@setOnClickListener

            // The buttons exist only after show() has built the dialog, so the colour changes
            // below must come after it.
            val dlg = AlertDialog.Builder(requireContext())
                .setTitle("提示")
                .setMessage( if (type == 0) "确认关锁车辆？" else "确认开锁车辆？")
                .setPositiveButton("确定") { _, _ ->
                    if (type == 0) {
                        viewModel.sureOpenLock(selected)
                    } else {
                        viewModel.sureCloseLock(selected)
                    }
                }
                .setNegativeButton("取消", null)
                .show()
            dlg.findViewById<Button>(android.R.id.button1)?.setTextColor(resources.getColor(R.color.CheckBox, null))
            dlg.findViewById<Button>(android.R.id.button2)?.setTextColor(resources.getColor(R.color.CheckBox, null))
        }

        // 观察数据
        if (type == 0) {
            // 观察需关锁车列表
            viewModel.openLockVehiclesFlow
                .onEach { list ->
                    adapter.submitList(list)
                    // Both flows in mode 0 feed the same adapter, so the list shown is whichever
                    // flow emitted most recently.
                    updateViews(list)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // 观察没有完成的车辆列表
            viewModel.noFinishVehiclesFlow
                .onEach { list ->
                    adapter.submitList(list)
                    updateViews(list)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        } else {
            // 观察需开锁车列表
            viewModel.closeLockVehiclesFlow
                .onEach { list ->
                    adapter.submitList(list)
                    updateViews(list)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun updateViews(list: List<MoveCarVehicle>) {
        // 空布局
        if (list.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.llBottomAction.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            binding.llBottomAction.visibility = View.VISIBLE

        }

        // 全选状态
        val selectedCount = list.count { it.isSelected }
        val totalCount = list.size
        // Detaching the listener first keeps the programmatic isChecked change from calling
        // onCheckChanged; otherwise, with 2 of 3 selected, unchecking the box would push a
        // deselect-all back to the view model.
        binding.cbSelectAll.setOnCheckedChangeListener(null)
        // The totalCount guard keeps an empty list (0 == 0) from showing as all selected.
        binding.cbSelectAll.isChecked = (selectedCount == totalCount && totalCount > 0)
        binding.cbSelectAll.setOnCheckedChangeListener { _, b -> viewModel.onCheckChanged(b, type) }

        // 完成按钮
        binding.btnComplete.isEnabled = selectedCount > 0
        // For example, three selected vehicles label the button "完成(3)".
        binding.btnComplete.text = if (selectedCount > 0) "完成($selectedCount)" else "完成"
    }
}
