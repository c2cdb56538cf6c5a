/*
 * Shows one station's details: its name, capacity, live bike count, a 24-hour order chart, and
 * whole-day and three-day peak figures. initData asks the view model to load the station, and
 * observeViewModel collects three of its flows into the views. stationId is filled by ARouter
 * injection in setupViews, so that injection must run before initData reads it. Tapping a chart
 * point shows a tooltip sized from the tooltip's own paints, kept inside its parent, and hidden
 * after three seconds.
 */
package com.evlavik.bicyclemanager.ui.statistics

import android.graphics.RectF
import android.view.View
import com.evlavik.bicyclemanager.ui.battery.BatteryClickListener
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityStationDetailBinding
import com.evlavik.bicyclemanager.network.model.OrderCount
import com.evlavik.bicyclemanager.network.model.StationDetail
import com.evlavik.bicyclemanager.ui.widget.DataPointTooltip
import com.evlavik.bicyclemanager.utils.MapUtils

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/app/station_detail")
class StationDetailActivity : BaseActivity<ActivityStationDetailBinding, StationDetailViewModel>() {
    /**
     * Time period with rent-out and rent-back counts for the whole-day peak row.
     */
    data class PeakInfo(
        val timePeriod: String,
        val rentOutCount: Int,
        val rentBackCount: Int
    )

    /**
     * Set by ARouter.inject in setupViews. Reading it earlier throws, since it is lateinit.
     */
    @Autowired
    lateinit var stationId: String

    override val binding: ActivityStationDetailBinding by lazy {
        ActivityStationDetailBinding.inflate(layoutInflater)
    }

    override val viewModel: StationDetailViewModel by viewModels()

    override fun initData() {
        viewModel.loadStationDetail(stationId)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        lifecycleScope.launch {
            // With CREATED, collection keeps running while the screen is stopped. collectLatest
            // drops unfinished handling of an older value when a newer one arrives. Null stations
            // are skipped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stationDetail.collectLatest { station ->
                    station?.let { updateStationInfo(it) }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Unlike the other two flows, a null list is not skipped. It clears the chart with
                // an empty list.
                viewModel.orderCounts.collectLatest { orderCounts ->
                    binding.chartView.orderCounts = orderCounts ?: emptyList()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Null peak info leaves both peak rows unchanged.
                viewModel.peakInfo.collectLatest { peakInfo ->
                    peakInfo?.let { updatePeakInfo(it) }
                }
            }
        }
    }

    override fun setupViews() {
        ARouter.getInstance().inject(this)

        // 设置图表数据点点击监听器
        binding.chartView.setOnDataPointClickListener { orderCount, x, y ->
            showDataTooltip(orderCount, x, y)
        }
    }



    /**
     * The whole-day row comes from peakInfo. The three-day row comes from whatever station detail
     * is loaded at this moment.
     */
    internal fun updatePeakInfo(peakInfo: PeakInfo) {
        binding.apply {
            // 更新全天最高提示信息
            tvPeakTime.text = peakInfo.timePeriod
            tvPeakRentOut.text = "借出数" + peakInfo.rentOutCount + "辆归还数" + peakInfo.rentBackCount + "辆"
            // 更新近三天最高信息
            viewModel.stationDetail.value?.let { detail ->
                tvPeakTime3day.text = detail.maxTimePeriodOfDay3
                tvPeakRentBack.text = "借出数" + detail.maxReturnOutNumOfDay3 + "辆归还数" + detail.maxRentBackNumOfDay3 +"辆"
            }
        }
    }


    private fun updateStationInfo(station: StationDetail) {
        binding.apply {
            tvStationName.text = station.title
            tvCapacity.text = "${station.parkingLimitNum}辆"
            tvRealTime.text = "${station.realTimeQuantity}辆"
            // 更新图表数据
            val entries = station.orderCounts24h
            // This also sets the chart, so the chart shows whichever of this list and the
            // orderCounts flow arrived last.
            chartView.orderCounts = entries
            // 添加位置点击事件
            tvLocation.setOnClickListener(BatteryClickListener(12, this@StationDetailActivity, station))
        }
    }
    
    /**
     * Fills the tooltip with the tapped point and moves it to the computed rectangle. Every call
     * posts its own three-second hide.
     */
    private fun showDataTooltip(orderCount: OrderCount, x: Float, y: Float) {
        binding.tooltip.apply {
            visibility = View.VISIBLE
            this.data = orderCount
            this.showTooltip = true
            
            // 计算提示框位置
            val rect = calculateTooltipRect(orderCount, x, y)
            this.x = rect.left
            this.y = rect.top
            
            // 设置提示框大小
            layoutParams = layoutParams?.apply {
                // Sizes are truncated to whole pixels. If layoutParams is null, no size is set.
                width = rect.width().toInt()
                height = rect.height().toInt()
            }
            
            invalidate()
        }
        
        // 3秒后自动隐藏
        binding.tooltip.postDelayed({ hideDataTooltip() }, 3000)
    }
    
    /**
     * Width is the widest of the three text lines plus 24. Height is 16 + two line heights + title
     * height + 24. Example: the widest line is 100 and x is 50, so width is 124, and left is 50 -
     * 62 = -12, which becomes 10.
     */
    private fun DataPointTooltip.calculateTooltipRect(orderCount: OrderCount, x: Float, y: Float): RectF {
        val padding = 12f
        val textPadding = 8f

        val timePeriod = orderCount.timePeriod
        val rentOutText = "借出: ${orderCount.rentOutCount}辆"
        val rentBackText = "归还: ${orderCount.rentBackCount}辆"
        
        // 计算文本边界
        val titleWidth = titlePaint.measureText(timePeriod)
        val rentOutWidth = rentOutPaint.measureText(rentOutText)
        val rentBackWidth = rentBackPaint.measureText(rentBackText)
        
        // 计算最小宽度
        val minWidth = maxOf(titleWidth, rentOutWidth, rentBackWidth) + padding * 2
        
        // 计算高度
        val titleHeight = titlePaint.fontMetrics.run { descent - ascent }
        val textHeight = rentOutPaint.fontMetrics.run { descent - ascent }
        val totalHeight = textPadding * 2 + (textHeight * 2 + titleHeight) + padding * 2

        // Assumes the tooltip's parent is a View. The bounds come from its current size.
        val parentWidth = (parent as View).width
        val parentHeight = (parent as View).height
        
        // 计算提示框位置
        val left = x - minWidth / 2
        // Places the box 20 px above the tapped point, centred on x.
        val top = y - totalHeight - 20
        
        // 确保提示框不会超出视图边界
        val clampedLeft = if (left < 0) 10f else left
        // Example: parentWidth 300, left 250, width 124. Then 374 > 300, so left becomes 300 - 124
        // - 10 = 166.
        val finalLeft = if (clampedLeft + minWidth > parentWidth) parentWidth - minWidth - 10f else clampedLeft
        // With no room above, the box flips to 20 px below the point. The next line still pulls it
        // up if it would overflow the bottom.
        val clampedTop = if (top < 0) y + 20 else top
        val finalTop = if (clampedTop + totalHeight > parentHeight) parentHeight - totalHeight - 10f else clampedTop
        
        return RectF(finalLeft, finalTop, finalLeft + minWidth, finalTop + totalHeight)
    }
    
    private fun hideDataTooltip() {
        // GONE also frees the tooltip's layout space.
        binding.tooltip.visibility = View.GONE
    }
    
    /**
     * Errors are shown only as a short toast.
     */
    override fun handleErrorState(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    companion object {
        @JvmStatic
        fun navigateToStation(activity: StationDetailActivity, station: StationDetail, view: View) {
            // Opens the map at the station's latitude and longitude.
            MapUtils.openMap(activity, station.latitude, station.longitude)
        }

        /**
         * Lets code outside the activity show the tooltip for a given point and position.
         */
        @JvmStatic
        fun showTooltipForPoint(activity: StationDetailActivity, orderCount: OrderCount, x: Float, y: Float) =
            activity.showDataTooltip(orderCount, x, y)
    }
}
