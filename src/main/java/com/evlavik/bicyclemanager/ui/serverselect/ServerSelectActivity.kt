/*
 * Shows a list of service areas for the user to pick from and keeps it in step with the view
 * model. setupViews builds the loading dialog and the adapter. The collectors in observeViewModel
 * write into that adapter, so setupViews must run first. initData and pull-to-refresh both start
 * the same load through safeCall. The loaded list, the selected area and the messages come back as
 * flows. The loading and error hooks switch between the dialog, the list and the error layout.
 */
package com.evlavik.bicyclemanager.ui.serverselect

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.base.CallbackDispatcher
import com.evlavik.bicyclemanager.databinding.ActivityServerSelectBinding
import com.evlavik.bicyclemanager.network.model.ServiceArea
import com.evlavik.bicyclemanager.ui.MainActivity
import com.evlavik.bicyclemanager.ui.widget.LoadingDialog
import com.evlavik.bicyclemanager.utils.PreferenceManager
import com.evlavik.bicyclemanager.utils.setVisible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/app/server_select")
class ServerSelectActivity : BaseActivity<ActivityServerSelectBinding, ServerSelectViewModel>() {

    /**
     * Assigned in setupRecyclerView; reading it before setupViews has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var serverAdapter: ServerSelectAdapter
    private lateinit var loadingDialog: LoadingDialog

    override val viewModel: ServerSelectViewModel by viewModels()

    /**
     * Lazy, so inflation waits until first access, when layoutInflater is usable.
     */
    override val binding: ActivityServerSelectBinding by lazy {
        ActivityServerSelectBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        loadingDialog = LoadingDialog(this)
        setupRecyclerView()
        setupSwipeRefresh()
    }

    /**
     * Starts the load, then shows the stored area title; an empty stored title hides both the
     * label and the value.
     */
    override fun initData() {
        // 使用 safeCall 包裹操作
        viewModel.safeCall(ServerSelectViewModelLoadServiceAreaListClosure(viewModel))
        if (PreferenceManager.serviceAreaTitle.isEmpty()) {
            binding.tvCurrentLocation.setVisible(false)
            binding.titleBar.binding.tvCurrentLocationLabel.setVisible(false)
        } else {
            binding.titleBar.binding.tvCurrentLocationLabel.setVisible(true)
            binding.tvCurrentLocation.setVisible(true)
            binding.tvCurrentLocation.text = PreferenceManager.serviceAreaTitle
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            // Collection starts each time the lifecycle reaches CREATED and is cancelled when it
            // drops below it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.serviceAreasFlow.collectLatest { newServiceAreas ->
                    if (!newServiceAreas.isNullOrEmpty()) {
                        serverAdapter.serviceAreas.clear()
                        serverAdapter.serviceAreas.addAll(newServiceAreas)
                        // The whole backing list is replaced, so the full data set is rebound.
                        serverAdapter.notifyDataSetChanged()
                        showSuccessState()
                    }
                }
            }
        }
        // Selected-area updates are collected by a separate closure class, which receives the flow
        // and this activity.
        lifecycleScope.launch(
            block = ServerSelectActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
                this,
                viewModel.selectedServerFlow,
                this
            )
        )
        // Messages from the view model are collected the same way through another closure class.
        lifecycleScope.launch(
            block = ServerSelectActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
                this,
                viewModel.messageFlow,
                this
            )
        )
    }

    private fun setupRecyclerView() {
        // Row callbacks reach this activity through a CallbackDispatcher.
        serverAdapter = ServerSelectAdapter(CallbackDispatcher(17, this))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ServerSelectActivity)
            adapter = serverAdapter
        }
    }

    private fun setupSwipeRefresh() {
        // Retries the same load as initData, after first clearing the view model's error message.
        binding.swipeRefreshLayout.setOnRefreshListener {
            // 清空之前的错误信息
            viewModel.clearErrorMessage()
            // 使用 safeCall 包裹重试逻辑
            viewModel.safeCall(ServerSelectViewModelLoadServiceAreaListClosure(viewModel))
        }
    }

    private fun onServerSelected(serviceArea: ServiceArea) {
        viewModel.selectServerArea(serviceArea)
    }

    /**
     * Only on first login does it open MainActivity in a new task, clearing the back stack, and
     * reset the flag. Otherwise it just finishes and returns to the previous screen.
     */
    internal fun navigateToMainActivity() {
        if (PreferenceManager.isFirstLogin) {
            val intent = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            PreferenceManager.isFirstLogin = false
        }
        finish()
    }

    /**
     * The error layout takes the list's place; showSuccessState swaps them back once a non-empty
     * list arrives.
     */
    private fun showErrorState(message: String) {
        binding.tvErrorMessage.text = message
        binding.layoutError.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun showSuccessState() {
        binding.layoutError.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * When loading ends, this also stops the swipe-refresh spinner, so a pull-to-refresh does not
     * keep spinning after the load.
     */
    override fun handleLoadingState(isLoading: Boolean) {
        if (isLoading) {
            loadingDialog.showDialog()
        } else {
            loadingDialog.dismissIfShowing()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Errors appear twice, as a short toast and in the persistent error layout.
     */
    override fun handleErrorState(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        showErrorState(error)
    }
}
