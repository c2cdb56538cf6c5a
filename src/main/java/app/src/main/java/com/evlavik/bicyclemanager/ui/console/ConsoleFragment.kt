/*
 * Hosts the console screen: it builds the module list, shows the stored login phone and lets the
 * user log out. Each module list emitted by the view model's `functions` flow replaces the
 * adapter's data. Each non-null unread count opens a confirmation dialog. The unread count is
 * requested again on every resume.
 */
package com.evlavik.bicyclemanager.ui.console

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlavik.bicyclemanager.base.BaseFragment
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.base.CallbackAction
import com.evlavik.bicyclemanager.base.CallbackDispatcher
import com.evlavik.bicyclemanager.databinding.FragmentConsoleBinding
import com.evlavik.bicyclemanager.ui.dialog.CommonConfirmDialog
import com.evlavik.bicyclemanager.utils.PreferenceManager
import kotlinx.coroutines.launch

class ConsoleFragment :
    BaseFragment<FragmentConsoleBinding, ConsoleViewModel>() {

    private val viewModel: ConsoleViewModel by viewModels()
    internal val consoleViewModel get() = viewModel

    private lateinit var consoleAdapter: ConsoleAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentConsoleBinding {
        return FragmentConsoleBinding.inflate(inflater, container, false)
    }


    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView() {
        // `observeViewModel` writes to this `lateinit` adapter, so it relies on `initView` running
        // first. The dispatcher built here is shared by every module's function grid.
        consoleAdapter = ConsoleAdapter(
            CallbackDispatcher(
                5,
                this
            )
        )
        binding.rvConsoleModules.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = consoleAdapter
        }
        binding.tvExit.setOnClickListener {
            viewModel.exitLogin()
        }
    }

    override fun onAfterViewReady() {
        binding.tvUserPhone.text = PreferenceManager.getPreferences().getString("login_phone", "") ?: ""
        binding.tvUserName.text = PreferenceManager.getPreferences().getString("login_phone", "") ?: ""
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Both collections run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.functions.collect { modules ->
                consoleAdapter.modules = modules
                consoleAdapter.notifyDataSetChanged()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.unreadCount.collect { count ->
                count?.let {
                    CommonConfirmDialog.show(this@ConsoleFragment.childFragmentManager, "提示", "您有$it" + "条警告消息未查看，去查看？",
                        onConfirm = CallbackAction(7)
                    )
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        viewModel.launchSafe(ConsoleViewModelGetUnreadCountClosure(viewModel))
    }

    companion object
}
