/*
 * Shows one move-car record. The route supplies an id, initData asks the view model to load that
 * record, and each non-null value collected from moveCarDetail fills the text fields and the
 * after-move photo list. Tapping a photo opens a pager over all listed photos. The navigate button
 * hands the record's end coordinates to a map app through a geo URI.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management.detail

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityMoveCarManagementDetailBinding
import com.evlavik.bicyclemanager.network.model.MoveCarManagementDetailResponse
import com.evlavik.bicyclemanager.network.model.PicUrl
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.photo.ImageViewerActivity
import com.evlavik.bicyclemanager.ui.photo.PhotoViewHolder
import com.evlavik.bicyclemanager.utils.setVisibleIf

@Route(path = "/app/move_car_management_detail")
class MoveCarManagementDetailActivity : BaseActivity<ActivityMoveCarManagementDetailBinding, MoveCarManagementDetailViewModel>() {

    /**
     * ARouter fills this from the "id" route argument when inject runs in setupViews; reading it
     * before then throws, because it is lateinit.
     */
    @Autowired(name = "id")
    lateinit var id: String

    /**
     * Set in initData. updateUI and onPhotoItemClick both read it, so it must be assigned before a
     * detail is shown or a photo is tapped.
     */
    private lateinit var adapter: SimpleUniversalAdapter<PicUrl>

    override val viewModel: MoveCarManagementDetailViewModel by viewModels()

    override val binding: ActivityMoveCarManagementDetailBinding by lazy {
        ActivityMoveCarManagementDetailBinding.inflate(layoutInflater)
    }


    override fun setupViews() {
        // Must run before initData reads id.
        ARouter.getInstance().inject(this);
        // 导航按钮点击事件
        binding.btnNavigate.setOnClickListener {
            onNavigateClick(it) // 使用视图绑定
        }
    }


    override fun initData() {
        // The result is not returned here; it arrives through the moveCarDetail flow collected in
        // observeViewModel.
        viewModel.loadMoveCarDetail(id)
        adapter = createPhotoAdapter()
        binding.photoList.adapter = adapter
    }

    /**
     * Null values are skipped, so the fields keep whatever they last showed.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        // 收集移车详情数据
        collectFlow(viewModel.moveCarDetail) { data ->
            if (data != null) updateUI(data)
        }
    }



    // 使用 SimpleFactory 创建图片 Adapter
    private fun createPhotoAdapter(): SimpleUniversalAdapter<PicUrl> =
        AdapterBuilder<PicUrl>().apply {
            // setSimpleFactory(布局, ViewHolder工厂函数)
            setSimpleFactory(R.layout.item_photo2) {
                // Each item_photo2 row is bound by a PhotoViewHolder from the companion factory.
                itemView -> createPhotoViewHolder(itemView)
            }
            // 设置item点击监听器
            onItemClick = { picUrl, position ->
                onPhotoItemClick(picUrl, position)
            }
        }.build()

    /**
     * Passes every URL in the list, not only the tapped one, so the viewer can page through them
     * and start at position.
     */
    private fun onPhotoItemClick(item: PicUrl, position: Int) {
        // 启动图片查看器
        val picUrlList = adapter.items.map { it.picUrl }
        ImageViewerActivity.launch(this, ArrayList(picUrlList), position)

    }

    // 导航按钮点击
    private fun onNavigateClick(view: View) {
        // Reads the current snapshot; while nothing has loaded it is null and the tap does
        // nothing.
        val repair = viewModel.moveCarDetail.value
        repair?.let { data ->
            navigateToLocation(data.endLat, data.endLon)
        }
    }

    /**
     * Blank or null coordinates stop here with a toast. For example, "30.6" and "104.1" become
     * geo:30.6,104.1.
     */
    private fun navigateToLocation(latitude: String?, longitude: String?) {
        if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty()) {
            Toast.makeText(this, "位置信息不完整", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            // 使用系统地图应用
            val uri = Uri.parse("geo:$latitude,$longitude")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // A null result means no installed app handles ACTION_VIEW for a geo URI, so the app
            // shows a toast instead of calling startActivity.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(this, "未找到可用的地图应用", Toast.LENGTH_SHORT).show()
            }

        } catch (e: Exception) {
            // Any exception from parsing or launching becomes this toast rather than a crash.
            Toast.makeText(this, "打开地图失败", Toast.LENGTH_SHORT).show()
        }
    }

    // 设置UI数据
    private fun updateUI(d: MoveCarManagementDetailResponse) {
        binding.tvMoveCarId.setText(d.id.toString()) // ID
        binding.tvSn.setText(d.sn) // 车辆编号
        binding.tvZhongKongMa.setText(d.zhongKongMa) // 车辆控制器
        binding.tvOperatorUserName.setText(d.operatorUserName) // 操作人
        binding.tvOperatorUserTel.setText(d.operatorUserTel) // 操作人电话
        binding.tvOpenMoveTime.setText(d.openMoveTime) // 开单移车时间
        binding.tvEndMoveTime.setText(d.endMoveTime) // 归档移车时间
        // Numbers are shown raw with a unit suffix, so runningTime 120 becomes "120秒".
        binding.tvRunningTime.setText("${d.runningTime}秒") // 行驶时间
        binding.tvNoOrderTime.setText("${d.noOrderTime}秒") // 未接单行驶时间
        binding.tvBeginAddress.setText(d.beginAddress) // 开始移车位置
        binding.tvEndAddress.setText(d.endAddress) // 归档移车位置
        binding.tvBeginMoveStatusTitle.setText(d.beginMoveStatusTitle) // 移车状态
        binding.tvMoveDistance.setText("${d.moveDistance}米") // 移车距离
        binding.tvMoveCarsTypeTitle.setText(d.moveCarsTypeTitle) // 移车类型
        binding.tvOrderNo.setText(d.orderNo) // 订单编号
        // Empty strings are swapped for placeholder text so the field is never blank.
        binding.tvMemo.setText(d.memo.ifEmpty { "无" })
        binding.tvMoveCarsFailReson.setText(d.moveCarsFailReson.ifEmpty { "无" }) // 失败原因
        binding.tvPersonScore.setText(d.personScore.toString()) // 人员评分
        binding.tvDataFrom.setText(d.dataFrom) // 数据来源
        binding.tvAuditTime.setText(d.auditTime.ifEmpty { "未审核" }) // 审核时间
        binding.tvAuditUserName.setText(d.auditUserName.ifEmpty { "无" }) // 审核人
        binding.tvAuditMemo.setText(d.auditMemo.ifEmpty { "无" }) // 审核备注
        binding.tvAuditStatusTitle.setText(d.auditStatusTitle) // 审核状态
        binding.tvXieZuoUserNames.setText(d.xieZuoUserNames.ifEmpty { "无" }) // 协作人员

        // Replaces the whole photo list with this record's photos.
        adapter.setItems(d.moveCarsAfterPicJson)

        // The audit-person row and its two dividers appear only when an auditor name exists. The
        // audit-time row depends separately on auditTime.
        binding.line2.setVisibleIf(d.auditUserName.isNotEmpty())
        binding.line3.setVisibleIf(d.auditUserName.isNotEmpty())
        binding.llAuditPerson.setVisibleIf(d.auditUserName.isNotEmpty())
        binding.llAuditTime.setVisibleIf(d.auditTime.isNotEmpty())

    }
    /**
     * Errors from the base screen are shown as a short toast with the raw message.
     */
    override fun handleErrorState(error: String) {
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show()
    }

    /**
     * Static forwarders. The adapter factory uses createPhotoViewHolder, and the static
     * onPhotoItemClick just calls the instance method on the given activity.
     */
    companion object {
        @JvmStatic
        fun createPhotoViewHolder(itemView: View): BaseViewHolder<PicUrl> {
            return PhotoViewHolder(itemView)
        }

        @JvmStatic
        fun onPhotoItemClick(activity: MoveCarManagementDetailActivity, item: PicUrl, position: Int) {
            activity.onPhotoItemClick(item, position)
        }
    }
}
