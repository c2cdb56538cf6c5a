/*
 * A () -> ViewBinding function whose invocation throws NullPointerException instead of returning a
 * binding.
 */
package com.evlavik.bicyclemanager.ui

import androidx.viewbinding.ViewBinding

class ViewBindingExtensionsViewBindingClosure : () -> ViewBinding {
    override fun invoke(): ViewBinding = throw NullPointerException()
}
