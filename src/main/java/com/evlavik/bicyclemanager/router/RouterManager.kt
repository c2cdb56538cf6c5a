/*
 * Opens pages by route path through ARouter, placing any arguments in the Postcard's extras before
 * navigating. Every public method builds its Postcard from ARouter.getInstance() and finishes in
 * the private go, so all routes navigate the same way.
 */
package com.evlavik.bicyclemanager.router

import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/**
 * 页面跳转：ARouter 按路径打开页面，参数放入 extras，由目标页的 @Autowired 注入
 */
object RouterManager {

    /** 维修工单：完成维修 */
    const val REPAIR_ORDER_COMPLETE = "/app/repair_edit"

    /** 维修工单：详情 */
    const val REPAIR_ORDER_DETAIL = "/app/repair_detail"

    @JvmStatic
    fun navigate(path: String) {
        go(ARouter.getInstance().build(path))
    }

    /**
     * Unlike navigateWithParams, a null value is still passed to withString instead of being
     * skipped.
     */
    @JvmStatic
    fun navigate(path: String, key: String, value: String?) {
        go(ARouter.getInstance().build(path).withString(key, value))
    }

    @JvmStatic
    fun navigate(path: String, key1: String, value1: String?, key2: String, value2: String?) {
        go(ARouter.getInstance().build(path).withString(key1, value1).withString(key2, value2))
    }

    @JvmStatic
    fun navigateWithString(path: String, key: String, value: String?) = navigate(path, key, value)

    /**
     * navigateWithStrings and navigateWithTwoStrings both forward to the same two-key navigate, so
     * they behave identically.
     */
    @JvmStatic
    fun navigateWithStrings(path: String, key1: String, value1: String?, key2: String, value2: String?) =
        navigate(path, key1, value1, key2, value2)

    @JvmStatic
    fun navigateWithTwoStrings(path: String, key1: String, value1: String?, key2: String, value2: String?) =
        navigate(path, key1, value1, key2, value2)

    @JvmStatic
    fun navigateWithParams(path: String, vararg params: Pair<String, Any?>) {
        val postcard = ARouter.getInstance().build(path)
        for ((key, value) in params) {
            // Order matters here: String and boxed Int, Long, Boolean and Double are also
            // Serializable, so they are matched first, and a value that is both Parcelable and
            // Serializable uses withParcelable. Null values add no extra.
            when (value) {
                null -> Unit
                is String -> postcard.withString(key, value)
                is Int -> postcard.withInt(key, value)
                is Long -> postcard.withLong(key, value)
                is Boolean -> postcard.withBoolean(key, value)
                is Double -> postcard.withDouble(key, value)
                is Parcelable -> postcard.withParcelable(key, value)
                is Serializable -> postcard.withSerializable(key, value)
                else -> postcard.withObject(key, value)
            }
        }
        go(postcard)
    }

    // 绿色通道：不经拦截器
    private fun go(postcard: Postcard) {
        // navigation() gets no Context or callback, and its return value is dropped.
        postcard.greenChannel().navigation()
    }
}
