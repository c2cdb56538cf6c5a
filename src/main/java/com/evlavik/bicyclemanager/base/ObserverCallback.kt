package com.evlavik.bicyclemanager.base

/** LiveData Observer 的回调（如 CallbackDispatcher） */
typealias ObserverCallback = (Any?) -> Any?
