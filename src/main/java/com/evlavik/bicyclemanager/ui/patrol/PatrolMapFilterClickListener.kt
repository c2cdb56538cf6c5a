package com.evlavik.bicyclemanager.ui.patrol

/** 筛选弹窗的点击分发（0 开始时间 / 1 结束时间 / 2 重置 / 3 确定 / 其他 选择人员），即 [FilterSheetClickListener] */
typealias PatrolMapFilterClickListener = FilterSheetClickListener
