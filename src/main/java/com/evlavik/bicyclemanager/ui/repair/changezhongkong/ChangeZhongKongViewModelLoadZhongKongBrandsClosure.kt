/*
 * Fetches the central control brand list into the view model's brand flow, or reports the failure
 * through postError.
 */
package com.evlavik.bicyclemanager.ui.repair.changezhongkong

import com.evlavik.bicyclemanager.network.ApiManager

// ----------------------------------
// 获取中控品牌
// ----------------------------------
internal class ChangeZhongKongViewModelLoadZhongKongBrandsClosure(
    private val viewModel: ChangeZhongKongViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        ApiManager.getZhongKongList().onSuccess {
            // A null dataList becomes an empty list, so collectors of zhongKongBrandsState still
            // receive a value.
            viewModel._brands.value = it.dataList ?: emptyList()
        }.onFailure {
            viewModel.postError("获取中控品牌列表失败：${it.message}")
        }
    }
}
