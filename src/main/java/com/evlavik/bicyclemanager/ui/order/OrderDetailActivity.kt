/*
 * Shows one order's details in two tabs for the order id passed through the route. setupViews
 * injects that id and checks it. It then builds the title bar and a two-page pager, and asks the
 * view model to fetch the detail. Errors passed to handleErrorState are shown as toasts.
 */
package com.evlavik.bicyclemanager.ui.order

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityOrderDetailBinding
import com.evlavik.bicyclemanager.utils.showToast

@Route(path = "/app/order_detail")
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel>() {

    override val viewModel: OrderDetailViewModel by viewModels()
    override val binding: ActivityOrderDetailBinding by lazy {
        ActivityOrderDetailBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Set by ARouter.inject in setupViews, so reading it before that call throws because it is
     * lateinit.
     */
    @Autowired
    lateinit var orderId: String

    private lateinit var pagerAdapter: OrderDetailPagerAdapter

    override fun setupViews() {
        // 通过ARouter注入参数
        ARouter.getInstance().inject(this)
        // Runs after injection, because it reads orderId.
        initData()
        initViews()
        loadOrderDetail()
    }

    override fun initData() {
        if (orderId.isEmpty()) {
            showToast("订单ID不能为空")
            finish()
        }
    }


    private fun initViews() {
        // 设置标题栏
        binding.titleBar.apply {
            setTitle("订单详情")
            setOnBackClickListener { finish() }
        }

        setupViewPager()
    }

    private fun setupViewPager() {
        pagerAdapter = OrderDetailPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter

        // Titles are picked by page position, so their order must match positions 0 and 1 in
        // OrderDetailPagerAdapter.createFragment.
        val tabTitles = arrayOf("订单信息", "车辆骑行信息")
        // The adapter is set first, so the mediator can build one tab per page when it attaches.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // 禁用ViewPager2的滑动
        binding.viewPager.isUserInputEnabled = false
    }

    private fun loadOrderDetail() {
        // The fetched detail lands in the view model's orderDetail flow, not in this activity.
        viewModel.getOrderDetail(orderId)
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }
}
