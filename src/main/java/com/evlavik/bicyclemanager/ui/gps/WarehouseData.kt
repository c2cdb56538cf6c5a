package com.evlavik.bicyclemanager.ui.gps

import com.evlavik.bicyclemanager.network.model.BusinessItem

/** 仓库围栏列表（GetAllWarehouseFenceList 的 DataList） */
typealias WarehouseData = List<BusinessItem>
