package com.evlavik.bicyclemanager.ui.movecar

import com.google.gson.reflect.TypeToken
import com.evlavik.bicyclemanager.network.model.UserInfo

import java.util.ArrayList

// 定义一个用户列表类型
class MoveCarConfirmActivitySelectUserLauncherUserListTypeClosure1x1 : TypeToken<ArrayList<UserInfo>>() // 使用TypeToken保留ArrayList<UserInfo>的泛型信息，方便反序列化
