package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.base.ProviderFunction

/**
 * 网络客户端实现
 */
object ApiClient {

  // Each instance is built on first access by ProviderFunction for its index
  val primaryApi by lazy(ProviderFunction(1))

  val secondaryApi by lazy(ProviderFunction(2))

  val tertiaryApi by lazy(ProviderFunction(3))
}
