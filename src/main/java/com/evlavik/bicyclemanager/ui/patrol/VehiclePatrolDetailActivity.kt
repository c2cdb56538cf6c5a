/*
 * Shows one vehicle patrol record. ARouter injects the record id, and initData asks the view model
 * to load it. Each non-null value of the view model's detail flow then fills the text fields and
 * the photo list. Loading and error states from the base class drive a loading dialog and a toast.
 * Tapping a photo opens the image viewer over all of the record's photo urls.
 */
package com.evlavik.bicyclemanager.ui.patrol

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityVehiclePatrolDetailBinding
import com.evlavik.bicyclemanager.network.model.PicUrl
import com.evlavik.bicyclemanager.network.model.VehiclePatrolDetailResponse
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.photo.ImageViewerActivity
import com.evlavik.bicyclemanager.ui.photo.PhotoViewHolder
import com.evlavik.bicyclemanager.ui.widget.LoadingDialog
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/app/vehicle_patrol_detail")
class VehiclePatrolDetailActivity :
    BaseActivity<ActivityVehiclePatrolDetailBinding, VehiclePatrolViewModel>() {

    override val binding: ActivityVehiclePatrolDetailBinding by lazy {
        ActivityVehiclePatrolDetailBinding.inflate(layoutInflater)
    }

    override val viewModel: VehiclePatrolViewModel by viewModels()

    /**
     * ARouter.inject in setupViews sets this from the route's extras. initData reads it, so
     * injection has to run first or the lateinit access throws.
     */
    @Autowired
    lateinit var id: String

    /**
     * setupRecyclerView assigns this. handlerResult and openImageViewer both read it, so the views
     * must be set up before either runs.
     */
    private lateinit var adapter: SimpleUniversalAdapter<PicUrl>

    private val dialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun initData() {
        super.initData()
        viewModel.getVehiclePatrolDetail(id)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val flow = viewModel.detailFlow
        // Collect detail updates while the activity is at least CREATED
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The flow starts at null, which the let skips. collectLatest cancels an
                // unfinished handler when a newer value arrives, and a new collection replays the
                // latest value.
                flow.collectLatest { it ->
                    it?.let { handlerResult(it) }
                }
            }
        }
    }

    override fun setupViews() {
        ARouter.getInstance().inject(this)
        setupRecyclerView()
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    override fun handleLoadingState(isLoading: Boolean) {
        // The dialog is shown only when loading and not already showing; every other call goes to
        // dismissIfShowing.
        if (isLoading && !dialog.isDialogShowing()) {
            dialog.showDialog()
        } else {
            dialog.dismissIfShowing()
        }
    }

    private fun handlerResult(data: VehiclePatrolDetailResponse) {
        // The photos go to the adapter, and openImageViewer later reads them back from
        // adapter.items.
        adapter.setItems(data.pic)
        binding.tvName.text = data.operatorUserName
        binding.tvSn.text = data.sn
        binding.tvCreateTime.text = data.createTime
        binding.tvAddress.text = data.address
        binding.tvState.text = data.auditStatus
    }

    private fun setupRecyclerView() {
        adapter = createAdapter()
        binding.photoList.adapter = adapter
    }

    private fun createAdapter(): SimpleUniversalAdapter<PicUrl> {
        // Every row is inflated from item_photo2 and bound through a PhotoViewHolder.
        val d1 = { itemView: View -> createPhotoViewHolder(itemView) }
        // Opens the image viewer with all photo urls, starting at the clicked position
        val e1 = { item: PicUrl, position: Int -> openImageViewer(this, item, position) }
        val builder = AdapterBuilder<PicUrl>()
        builder.setSimpleFactory(R.layout.item_photo2, d1)
        builder.itemClick = e1
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun createPhotoViewHolder(itemView: View): PhotoViewHolder = PhotoViewHolder(itemView)

        @JvmStatic
        fun openImageViewer(activity: VehiclePatrolDetailActivity, item: PicUrl, position: Int) {
            // The urls keep the adapter's order, so the clicked position points to the same photo
            // in the viewer's list.
            val list: ArrayList<String> = activity.adapter.items.map { it.picUrl } as ArrayList<String>
            ImageViewerActivity.launch(activity, list, position)
        }
    }
}
