package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.network.model.FaultPartItem
import com.evlavik.bicyclemanager.network.model.PatrolMapDetail
import com.evlavik.bicyclemanager.network.model.UserInfo

/** 审核字典条目（GetDictionaryEntries 的 DataList 项） */
typealias DictionaryListModel = FaultPartItem

/** 运营人员（GetOperatorUserList 的 DataList 项） */
typealias UserInfoListModel = UserInfo

/** 巡检地图上的一条巡检记录 */
typealias PatrolRecord = PatrolMapDetail
