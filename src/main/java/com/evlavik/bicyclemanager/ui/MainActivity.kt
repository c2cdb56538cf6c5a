/*
 * Hosts two tab fragments in one container, statistics at index 0 and console at index 1, and
 * switches between them by hiding and showing them instead of replacing them. Every switch goes
 * through selectTab. initData calls it first with 0, and the two tab click listeners call it
 * afterwards. selectTab reads and updates shared state: currentTab, the two added flags and the
 * lazily resolved fragments. A currentTab of -1 means no tab has been chosen yet. The title bar
 * shows "统计" for tab 0, or the console title plus ">" for tab 1, and the preference flow refreshes
 * that title only while tab 1 is current.
 */
package com.evlavik.bicyclemanager.ui

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityMainBinding
import com.evlavik.bicyclemanager.ui.console.ConsoleFragment
import com.evlavik.bicyclemanager.ui.statistics.StatisticsFragment
import com.evlavik.bicyclemanager.utils.PreferenceManager

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 主界面Activity类
 * 负责管理主界面的布局和交互逻辑
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {
    // 延迟初始化ViewBinding
    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainBinding.inflate(layoutInflater) }
    // 获取ViewModel实例
    override val viewModel by viewModels<MainViewModel>()

    // 懒加载控制台Fragment
    private val consoleFragment by lazy {
        // Reuses a fragment already registered under the "console" tag, such as one restored by
        // the FragmentManager, so a second copy is never added. The tag must match the one passed
        // to add in selectTab.
        supportFragmentManager.findFragmentByTag("console") as? ConsoleFragment ?: ConsoleFragment()
    }
    // 懒加载统计Fragment
    private val statisticsFragment by lazy {
        // Same reuse rule as the console fragment, keyed by the "statistics" tag.
        supportFragmentManager.findFragmentByTag("statistics") as? StatisticsFragment ?: StatisticsFragment()
    }

    // 记录Fragment添加状态，避免重复添加
    private var consoleAdded = false
    /**
     * These flags decide whether selectTab adds a fragment or only shows it.
     */
    private var statisticsAdded = false

    // 当前选中的标签页索引
    private var currentTab = -1

    /**
     * 设置界面视图和交互
     */
    override fun setupViews() {
        // The indices 0 and 1 must match the branches in selectTab and updateTabColors.
        binding.tabStatistics.setOnClickListener { selectTab(0) }
        binding.tabConsole.setOnClickListener { selectTab(1) }
    }

    /**
     * 处理加载状态变化
     * @param isLoading 是否正在加载
     */
    override fun handleLoadingState(isLoading: Boolean) {
    }

    /**
     * 观察ViewModel数据变化
     */
    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            // With CREATED, collection continues while the activity is stopped, and the currentTab
            // check keeps the console title off the statistics tab.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                PreferenceManager.consoleTitleFlow.collect {
                    if (currentTab == 1) {
                        binding.titleBar.setTitle("$it>")
                    }
                }
            }
        }
    }

    /**
     * 处理错误消息
     * @param error 错误消息内容
     */
    override fun handleErrorState(error: String) {

    }

    /**
     * 初始化数据和配置
     */
    override fun initData() {
        // Runs while currentTab is still -1, so selectTab first checks for restored fragments; it
        // ends with statistics visible.
        selectTab(0)
        binding.titleBar.setOnClickListener {
        }
    }

    /**
     * 选择标签页并切换内容
     * @param tab 标签页索引
     */
    private fun selectTab(tab: Int) {
        // 如果点击的是当前标签，直接返回
        if (currentTab == tab) return

        // 获取Fragment事务
        val transaction = supportFragmentManager.beginTransaction()

        // On the first selection, the flags are read from the FragmentManager, and any restored
        // fragment that is not the target is hidden. For example, if both fragments are restored
        // and tab is 0, console is hidden and statistics is shown.
        if (currentTab == -1) {
            statisticsAdded = supportFragmentManager.findFragmentByTag("statistics") != null
            consoleAdded = supportFragmentManager.findFragmentByTag("console") != null
            if (statisticsAdded && tab != 0) transaction.hide(statisticsFragment)
            if (consoleAdded && tab != 1) transaction.hide(consoleFragment)
        }

        // 隐藏当前显示的Fragment
        when (currentTab) {
            // Hides the previous tab; when currentTab is -1, neither branch matches.
            0 -> if (statisticsAdded) transaction.hide(statisticsFragment)
            1 -> if (consoleAdded) transaction.hide(consoleFragment)
        }

        // 显示选中的Fragment
        when (tab) {
            0 -> {
                if (!statisticsAdded) {
                    // Adding with the tag lets the lazy lookups find this fragment after
                    // recreation.
                    transaction.add(R.id.fragmentContainer, statisticsFragment, "statistics")
                    statisticsAdded = true
                } else {
                    transaction.show(statisticsFragment)
                }
                binding.titleBar.setTitle("统计")
            }
            1 -> {
                if (!consoleAdded) {
                    transaction.add(R.id.fragmentContainer, consoleFragment, "console")
                    consoleAdded = true
                } else {
                    transaction.show(consoleFragment)
                }
                // The title is read once here; later changes arrive through the flow collector in
                // observeViewModel.
                binding.titleBar.setTitle("${PreferenceManager.getConsoleTitle()}>")
            }
        }

        // 提交事务
        transaction.commit()

        // 更新标签颜色
        updateTabColors(tab)

        // 记录当前标签
        currentTab = tab
    }

    /**
     * 更新标签页颜色
     * @param selectedTab 当前选中的标签页索引
     */
    private fun updateTabColors(selectedTab: Int) {
        // The selected tab gets purple_500 for its text and icon, and the other tab gets
        // text_hint.
        val primaryColor = getColor(R.color.purple_500)
        val normalColor = getColor(R.color.text_hint)

        // Only 0 and 1 are handled; any other value leaves the colors unchanged.
        when (selectedTab) {
            0 -> {
                binding.tvStatistics.setTextColor(primaryColor)
                binding.tvConsole.setTextColor(normalColor)
                binding.ivStatistics.setIconColor(primaryColor)
                binding.ivConsole.setIconColor(normalColor)
            }
            1 -> {
                binding.tvStatistics.setTextColor(normalColor)
                binding.tvConsole.setTextColor(primaryColor)
                binding.ivStatistics.setIconColor(normalColor)
                binding.ivConsole.setIconColor(primaryColor)
            }
        }
    }
}
