/*
 * Shows a help-center screen with a list of help topics, shortcuts to fault report, station
 * message and feedback routes, and a bottom sheet of contact entries. setupViews builds the bottom
 * sheet, its adapter and the topic adapter. observeViewModel collects the view model's flows into
 * those adapters, so the lateinit fields must be assigned before the first emission. Tapping the
 * help area asks the view model for the operating config. A separate collector handles the
 * opConfig flow. Choosing a sheet entry of type 2 opens the phone dialer.
 */
package com.evlavik.bicyclemanager.ui.help

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.alibaba.android.arouter.facade.annotation.Route
import com.cdgj.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityHelpCenterBinding
import com.evlavik.bicyclemanager.databinding.ItemHelpCenterSheetBinding
import com.evlavik.bicyclemanager.network.model.HelpInfo
import com.evlavik.bicyclemanager.network.model.Kefuinfo
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.widget.LoadingDialog
import com.evlavik.bicyclemanager.utils.showToast

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/app/help_center")
class HelpCenterActivity : BaseActivity<ActivityHelpCenterBinding, HelpCenterViewModel>() {
    /**
     * The NONE lazy mode skips synchronization, so the binding is inflated on first access and
     * assumes main-thread use only.
     */
    override val binding: ActivityHelpCenterBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityHelpCenterBinding.inflate(layoutInflater) }

    override val viewModel: HelpCenterViewModel by viewModels()

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Assigned in setupViews; the helpList collector writes into it, so touching it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: SimpleUniversalAdapter<HelpInfo>
    private lateinit var sheetDialog: BottomSheetDialog
    private lateinit var sheetAdapter: SimpleUniversalAdapter<Kefuinfo>

    private fun createHelpAdapter(): SimpleUniversalAdapter<HelpInfo> {
        return AdapterBuilder<HelpInfo>()
            .setSimpleFactory(R.layout.item_help) { itemView -> HelpViewHolder(itemView) }
            .setOnItemClickListener { item, position -> onHelpItemClick(item, position) }
            .build()
    }

    private fun createSheetAdapter(): SimpleUniversalAdapter<Kefuinfo> {
        return AdapterBuilder<Kefuinfo>()
            .setSimpleFactory(R.layout.item_help_center) { itemView -> SheetViewHolder(itemView) }
            .setOnItemClickListener { item, position -> onSheetItemClick(this, item, position) }
            .build()
    }

    private fun setupBottomSheet() {
        // A single dialog is kept for the activity's lifetime and reused by showBottomSheet and
        // hideBottomSheet.
        sheetDialog = BottomSheetDialog(this)

        sheetAdapter = createSheetAdapter()

        // No parent and no attach, because setContentView attaches the root to the dialog itself.
        val sheetBinding = ItemHelpCenterSheetBinding.inflate(layoutInflater, null, false)
        sheetBinding.list.adapter = sheetAdapter
        sheetDialog.setContentView(sheetBinding.root)

        // 设置取消按钮点击事件
        sheetBinding.cancel.setOnClickListener { hideBottomSheet() }
    }

    fun requestOpConfig() {
        viewModel.getOpConfig()
    }

    fun hideBottomSheet() {
        sheetDialog.dismiss()
    }

    fun showBottomSheet(data: List<Kefuinfo>) {
        // While the sheet is already open, a call neither reshows it nor replaces its items.
        if (!sheetDialog.isShowing) {
            sheetDialog.show()
            sheetAdapter.setItems(data)
        }
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    /**
     * Runs the base handling first, then shows the loading dialog when loading starts and it is
     * not yet visible.
     */
    override fun handleLoadingState(isLoading: Boolean) {
        super.handleLoadingState(isLoading)
        // 控制 Loading 对话框的显示与隐藏
        if (isLoading && !loadingDialog.isDialogShowing()) {
            loadingDialog.showDialog()
        } else {
            loadingDialog.dismissIfShowing()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // 观察数据流
        lifecycleScope.launch {
            // Collection runs whenever the activity is at least CREATED, including while it is
            // stopped, and is cancelled on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest drops work for an older value when a newer one arrives; a null
                // value or null dataList clears the list.
                viewModel.helpList.collectLatest { data ->
                    adapter.setItems(data?.dataList ?: emptyList())
                }
            }
        }

        // opConfig is collected by a block object built from this activity and the flow. It is
        // launched in lifecycleScope, so it lasts until the activity is destroyed.
        lifecycleScope.launch(block = HelpCenterActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, viewModel.opConfig, this))
    }


    override fun setupViews() {
        setupBottomSheet()
        adapter = createHelpAdapter()
        binding.rvHelpCenter.adapter = adapter
        // Only triggers the fetch; any result arrives through the opConfig flow.
        binding.flHelpCenter.setOnClickListener { requestOpConfig() }
        binding.llReport.setOnClickListener { RouterManager.navigate("/app/fault_report") } // 故障报告
        binding.llMsg.setOnClickListener { RouterManager.navigate("/app/station_msg") } // 站点消息
        binding.llFeedback.setOnClickListener { RouterManager.navigate("/app/feedback") } // 意见反馈
    }

    companion object {
        /**
         * JvmStatic exposes the method as a static on the class for Java callers. The topic id is
         * passed as a string extra, so id 15 is sent as "15".
         */
        @JvmStatic
        fun onHelpItemClick(item: HelpInfo, position: Int) {
            // 打开帮助详情
            RouterManager.navigateWithString("/app/help", "id", item.id.toString())
        }

        @JvmStatic
        fun onSheetItemClick(activity: HelpCenterActivity, item: Kefuinfo, position: Int) {
            // Only type 2 entries react; taps on any other type do nothing.
            if (item.type == 2) { // 拨打热线
                // ACTION_DIAL only fills in the number in the dialer and leaves placing the call
                // to the user.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${item.tel}")
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Inner class, so each holder keeps a reference to the activity.
     */
    inner class HelpViewHolder(itemView: View) : BaseViewHolder<HelpInfo>(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        override fun bind(position: Int, item: HelpInfo) {
            titleView.text = item.title
        }
    }

    inner class SheetViewHolder(itemView: View) : BaseViewHolder<Kefuinfo>(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val subtitleView: TextView = itemView.findViewById(R.id.tv_subtitle)
        override fun bind(position: Int, item: Kefuinfo) {
            titleView.text = item.name
            subtitleView.text = item.subname
        }
    }
}
