package com.evlavik.bicyclemanager.ui.message

import com.evlavik.bicyclemanager.network.model.Message

/** 消息列表项 */
typealias MessageModel = Message
