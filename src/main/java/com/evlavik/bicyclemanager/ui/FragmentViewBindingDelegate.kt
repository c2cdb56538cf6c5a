package com.evlavik.bicyclemanager.ui

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Fragment视图绑定委托类
 * 提供获取ViewBinding实例的标准方法
 *
 * @param T 继承自ViewBinding的泛型类型
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    /**
     * 获取ViewBinding实例
     *
     * @param thisRef Fragment实例的引用
     * @param property Kotlin属性元数据
     * @return 返回配置好的ViewBinding实例
     */
    override operator fun getValue(thisRef: androidx.fragment.app.Fragment, property: KProperty<*>): T =
        viewBindingFactory(thisRef.requireView())
}
