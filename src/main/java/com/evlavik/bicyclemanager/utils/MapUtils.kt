/*
 * Shows a bottom sheet with one row per map app plus a cancel row. Each app row gets a
 * MapNavigationClickListener holding the target coordinates, the dialog and the row's index.
 * openMap and openNavigation are other names for navigate.
 */
package com.evlavik.bicyclemanager.utils

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evlavik.bicyclemanager.base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 用外部地图 App 查看/导航到目标位置：底部弹出 高德 / 百度 / 腾讯 地图供选择
 */
object MapUtils {

    private val MAP_APPS = listOf("高德地图", "百度地图", "腾讯地图")

    @JvmStatic
    fun navigate(context: Context, latitude: Double, longitude: Double) {
        val dialog = BottomSheetDialog(context)
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The listener receives the index, not the name: 0, 1 and 2 follow MAP_APPS order, so the
        // list order is part of the contract with that listener.
        MAP_APPS.forEachIndexed { index, name ->
            layout.addView(TextView(context).apply {
                text = name
                // Precondition: context must be a BaseActivity. Any other Context, such as an
                // application context, makes this cast throw ClassCastException.
                setOnClickListener(
                    MapNavigationClickListener(context as BaseActivity<*, *>, latitude, longitude, dialog, index)
                )
            })
        }
        layout.addView(TextView(context).apply {
            text = "取消"
            // Cancel only closes the sheet; no listener is created for it.
            setOnClickListener { dialog.dismiss() }
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // The cast selects the setContentView(View) overload.
        dialog.setContentView(layout as View)
        dialog.show()
    }

    @JvmStatic
    fun openMap(context: Context, latitude: Double, longitude: Double) = navigate(context, latitude, longitude)

    @JvmStatic
    fun openNavigation(context: Context, latitude: Double, longitude: Double) = navigate(context, latitude, longitude)
}
