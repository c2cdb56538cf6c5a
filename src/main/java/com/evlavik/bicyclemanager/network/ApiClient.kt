package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.base.ProviderFunction
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 网络客户端实现
 */
object ApiClient {

  // Each instance is built on first access by ProviderFunction for its index
  val primaryApi by lazy(ProviderFunction(1))
  /**
   * A non-Gson value throws ClassCastException on read.
   */
  val gson get() = primaryApi as Gson

  val secondaryApi by lazy(ProviderFunction(2))
  val okHttpClient get() = secondaryApi as OkHttpClient

  @Suppress("UNCHECKED_CAST")
  val tertiaryApi = lazy(ProviderFunction(3)) as Lazy<Retrofit>
  val retrofit get() = tertiaryApi.value
}
